/*
 * Unit tests for the DNS classes, run on hand-built wire-format bytes. message() puts a fixed
 * 12-byte header before the given sections. The tests check the parsed header, flags, question and
 * answer, and the size and count limits at which parse returns null. They also check a name
 * pointer aimed at itself, and that DnsHeader setters and DnsHeaderWriter write big-endian values
 * into the caller's array.
 */
package com.valtavo.ss.dns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.junit.Test;

public class DnsMessageTest {
    /**
     * Labels of length 3, 7 and 3, then a zero terminator, then type 1 and class 1.
     */
    private static final byte[] QUESTION = {3, 'w', 'w', 'w', 7, 'e', 'x', 'a', 'm', 'p', 'l', 'e', 3, 'c', 'o', 'm', 0, 0, 1, 0, 1};
    // Name is a pointer to offset 12 (the question's name); type A, class IN, TTL 3600, 4 bytes of address.
    private static final byte[] ANSWER = {(byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 0x0e, 0x10, 0, 4, 93, (byte) 184, (byte) 216, 34};

    private static byte[] message(int answerCount, byte[]... sections) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Id 0x1234, flags 0x8180 (response, recursion desired and available) and one question;
        // the answer count fills only the low byte, so values above 255 are cut.
        out.writeBytes(new byte[] {0x12, 0x34, (byte) 0x81, (byte) 0x80, 0, 1, 0, (byte) answerCount, 0, 0, 0, 0});
        for (byte[] section : sections) {
            out.writeBytes(section);
        }
        return out.toByteArray();
    }

    @Test
    public void parsesResponseFollowingCompressedName() {
        DnsMessage dm = DnsMessage.parse(ByteBuffer.wrap(message(1, QUESTION, ANSWER)));
        assertEquals(0x1234, dm.header.id);
        assertTrue(dm.header.flags.response);
        assertTrue(dm.header.flags.recursionDesired);
        assertTrue(dm.header.flags.recursionAvailable);
        assertFalse(dm.header.flags.authoritative);
        assertFalse(dm.header.flags.truncated);
        assertEquals(0, dm.header.flags.authenticData);
        // 0x8500 sets response, authoritative and recursion desired but not recursion available,
        // so it covers bits that the sample header sets the other way.
        DnsFlags authoritative = DnsFlags.parse((short) 0x8500);
        assertTrue(authoritative.authoritative);
        assertTrue(authoritative.recursionDesired);
        assertFalse(authoritative.recursionAvailable);
        assertEquals(1, dm.questions.length);
        assertEquals("www.example.com", dm.questions[0].name);
        assertEquals(1, dm.questions[0].type);
        assertEquals(1, dm.questions[0].qclass);
        assertEquals(1, dm.answers.length);
        assertEquals(0, dm.authorities.length);
        assertEquals(0, dm.additionals.length);
        DnsRecord answer = dm.answers[0];
        assertEquals("www.example.com", answer.name);
        assertEquals(1, answer.type);
        assertEquals(1, answer.recordClass);
        assertEquals(3600, answer.ttl);
        assertArrayEquals(new byte[] {93, (byte) 184, (byte) 216, 34}, answer.data);
    }

    @Test
    public void rejectsSizesAndCountsOutsideTheCaps() {
        assertNull(DnsMessage.parse(ByteBuffer.wrap(new byte[11])));
        // The 513-byte buffer is all zeros, so its counts are zero and only its size can make
        // parse return null.
        assertNull(DnsMessage.parse(ByteBuffer.wrap(new byte[513])));
        assertNull(DnsMessage.parse(ByteBuffer.wrap(message(51, QUESTION, ANSWER))));
    }

    @Test
    public void pointerToItselfIsNotFollowed() {
        byte[] selfPointer = {3, 'w', 'w', 'w', (byte) 0xc0, 12, 0, 1, 0, 1};
        DnsMessage dm = DnsMessage.parse(ByteBuffer.wrap(message(0, selfPointer)));
        assertEquals("www.", dm.questions[0].name);
        assertEquals(1, dm.questions[0].type);
    }

    @Test
    public void headerSettersRewriteInPlace() {
        byte[] data = message(1, QUESTION, ANSWER);
        DnsHeader header = DnsMessage.parse(ByteBuffer.wrap(data)).header;
        // Setters write into the array the header was parsed from, so parsing the same bytes again
        // sees the new id.
        header.setId((short) 0xbeef);
        assertEquals((short) 0xbeef, DnsMessage.parse(ByteBuffer.wrap(data)).header.id);
        header.setAnswerCount((short) 0x0102);
        header.setAuthorityCount((short) 0x0304);
        header.setAdditionalCount((short) 0x0506);
        ByteBuffer read = ByteBuffer.wrap(data);
        assertEquals((short) 0xbeef, read.getShort(0));
        assertEquals(0x0102, read.getShort(6));
        assertEquals(0x0304, read.getShort(8));
        assertEquals(0x0506, read.getShort(10));
    }

    @Test
    public void headerWriterWritesAtItsOffsets() {
        byte[] data = new byte[20];
        // With base offset 2, id lands at bytes 2-3, flags at 4-5, question count at 6-7, TTL at
        // 8-11, additional count at 12-13 and expire at 14-17, while bytes 0-1 and 18-19 stay
        // zero.
        DnsHeaderWriter writer = new DnsHeaderWriter(data, 2);
        writer.setId((short) 0xabcd);
        writer.setFlags((short) 0x8180);
        writer.setQuestionCount((short) 1);
        writer.setTtl(0x01020304);
        writer.setAdditionalCount((short) 0x0a0b);
        writer.setExpire(0xfedcba98);
        ByteBuffer read = ByteBuffer.wrap(data);
        assertEquals((short) 0xabcd, read.getShort(2));
        assertEquals((short) 0x8180, read.getShort(4));
        assertEquals(1, read.getShort(6));
        assertEquals(0x01020304, read.getInt(8));
        assertEquals(0x0a0b, read.getShort(12));
        // 0xfedcba98 is a negative int literal, so it equals getInt's result without a cast.
        assertEquals(0xfedcba98, read.getInt(14));
        assertEquals(0, read.getShort(0));
        assertEquals(0, read.getShort(18));
    }
}

/*
 * Parses a DNS message from a ByteBuffer in a fixed order: header, then questions, answers,
 * authority records and additional records. Each parser advances the shared buffer position, so
 * the next one starts where the last ended. readName decodes domain names and follows compression
 * pointers relative to the message start.
 */
package com.valtavo.ss.dns;

import java.nio.ByteBuffer;

public class DnsMessage {
    public DnsRecord[] additionals;
    public DnsRecord[] answers;
    public DnsRecord[] authorities;
    public DnsHeader header;
    public int length;
    public DnsQuestion[] questions;

    public static DnsMessage parse(ByteBuffer buffer) {
        // Returns null for anything shorter than the 12-byte header or longer than 512 bytes.
        if (buffer.limit() < 12 || buffer.limit() > 512) {
            return null;
        }
        DnsMessage dm = new DnsMessage();
        dm.length = buffer.limit();
        dm.header = DnsHeader.parse(buffer);
        // Also returns null, before any arrays are sized, when the header claims more than 2
        // questions or more than 50 records in any section.
        if (dm.header.questionCount > 2 || dm.header.answerCount > 50 || dm.header.authorityCount > 50 || dm.header.additionalCount > 50) {
            return null;
        }
        dm.questions = new DnsQuestion[dm.header.questionCount];
        dm.answers = new DnsRecord[dm.header.answerCount];
        dm.authorities = new DnsRecord[dm.header.authorityCount];
        dm.additionals = new DnsRecord[dm.header.additionalCount];
        for (int i = 0; i < dm.questions.length; i++) {
            dm.questions[i] = DnsQuestion.parse(buffer);
        }
        for (int i = 0; i < dm.answers.length; i++) {
            dm.answers[i] = DnsRecord.parse(buffer);
        }
        for (int i = 0; i < dm.authorities.length; i++) {
            dm.authorities[i] = DnsRecord.parse(buffer);
        }
        for (int i = 0; i < dm.additionals.length; i++) {
            dm.additionals[i] = DnsRecord.parse(buffer);
        }
        return dm;
    }

    public static String readName(ByteBuffer buffer, int startPos) {
        StringBuilder name = new StringBuilder();
        int nameStart = buffer.arrayOffset() + buffer.position();
        int end = buffer.arrayOffset() + buffer.limit();
        int len = 0;
        while (buffer.hasRemaining()) {
            len = buffer.get() & 0xff;
            if (len <= 0) {
                break;
            }
            // Compressed name: continue reading at the pointed-to position,
            // which must lie before the start of the name being read.
            if ((len & 0xc0) == 0xc0) {
                if (!buffer.hasRemaining()) {
                    return name.toString();
                }
                int pointer = (len & 0x3f) << 8 | buffer.get() & 0xff;
                int target = pointer + startPos;
                // Only targets before this name are followed, so a pointer chain cannot loop. For
                // example, 0xC0 0x0C targets startPos + 12, and an out-of-range target ends the
                // name with what has been read so far.
                if (target < 0 || target >= nameStart) {
                    return name.toString();
                }
                // The original buffer stays just past the two pointer bytes, which is where this
                // name ends in the message.
                return name.append(readName(ByteBuffer.wrap(buffer.array(), target, end - target), startPos)).toString();
            }
            for (; len > 0 && buffer.hasRemaining(); len--) {
                name.append((char) (buffer.get() & 0xff));
            }
            name.append('.');
        }
        if (len == 0 && name.length() > 0) {
            name.deleteCharAt(name.length() - 1);
        }
        return name.toString();
    }
}

/*
 * Reads the fixed 12-byte DNS header as six 16-bit fields. It also remembers where the header sits
 * in the backing array, so the setters can overwrite those bytes in place.
 */
package com.valtavo.ss.dns;

import com.valtavo.ss.util.ByteUtils;

import java.nio.ByteBuffer;

public class DnsHeader {
    public short additionalCount;
    public short answerCount;
    public short authorityCount;
    public byte[] data;
    public DnsFlags flags;
    public short id;
    /**
     * Absolute index of the header's first byte in data: the array offset plus the buffer position
     * at parse time.
     */
    public int offset;
    public short questionCount;

    public DnsHeader(byte[] data, int offset) {
        this.offset = offset;
        this.data = data;
    }

    /**
     * Needs an array-backed buffer positioned at the header and advances it by 12 bytes. Counts
     * are signed shorts, so values above 32767 read as negative.
     */
    public static DnsHeader parse(ByteBuffer data) {
        DnsHeader header = new DnsHeader(data.array(), data.arrayOffset() + data.position());
        header.id = data.getShort();
        header.flags = DnsFlags.parse(data.getShort());
        header.questionCount = data.getShort();
        header.answerCount = data.getShort();
        header.authorityCount = data.getShort();
        header.additionalCount = data.getShort();
        return header;
    }

    /**
     * The setters change only the bytes in data, not the fields filled in by parse.
     */
    public void setId(short id) {
        ByteUtils.writeShort(this.data, this.offset + 0, id);
    }

    public void setAnswerCount(short answerCount) {
        ByteUtils.writeShort(this.data, this.offset + 6, answerCount);
    }

    public void setAuthorityCount(short authorityCount) {
        ByteUtils.writeShort(this.data, this.offset + 8, authorityCount);
    }

    public void setAdditionalCount(short additionalCount) {
        ByteUtils.writeShort(this.data, this.offset + 10, additionalCount);
    }
}

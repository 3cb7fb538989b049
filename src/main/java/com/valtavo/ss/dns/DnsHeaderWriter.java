/*
 * Writes values at fixed byte offsets from a given start in a caller-supplied array, without
 * reading or checking what is already there.
 */
package com.valtavo.ss.dns;

import com.valtavo.ss.util.ByteUtils;

public class DnsHeaderWriter {
    byte[] buffer;
    int offset;

    public DnsHeaderWriter(byte[] buffer, int offset) {
        this.buffer = buffer;
        this.offset = offset;
    }

    public void setId(short id) {
        ByteUtils.writeShort(this.buffer, this.offset + 0, id);
    }

    public void setFlags(short flags) {
        ByteUtils.writeShort(this.buffer, this.offset + 2, flags);
    }

    public void setQuestionCount(short questionCount) {
        ByteUtils.writeShort(this.buffer, this.offset + 4, questionCount);
    }

    /**
     * Writes four bytes, covering offsets 6 through 9 from the start.
     */
    public void setTtl(int ttl) {
        ByteUtils.writeInt(this.buffer, this.offset + 6, ttl);
    }

    /**
     * Writes offsets 12 through 15, so the array must hold at least offset + 16 bytes.
     */
    public void setExpire(int expire) {
        ByteUtils.writeInt(this.buffer, this.offset + 12, expire);
    }

    public void setAdditionalCount(short additionalCount) {
        ByteUtils.writeShort(this.buffer, this.offset + 10, additionalCount);
    }
}

/*
 * Reads one question entry (name, type, class) and records its absolute start index and byte
 * length in the backing array.
 */
package com.valtavo.ss.dns;

import java.nio.ByteBuffer;

public class DnsQuestion {
    public String name;
    public short qclass;
    private int start;
    private int length;
    public short type;

    public static DnsQuestion parse(ByteBuffer buffer) {
        DnsQuestion q = new DnsQuestion();
        q.start = buffer.arrayOffset() + buffer.position();
        q.name = DnsMessage.readName(buffer, buffer.arrayOffset());
        q.type = buffer.getShort();
        q.qclass = buffer.getShort();
        q.length = (buffer.arrayOffset() + buffer.position()) - q.start;
        return q;
    }

    public int getStart() {
        return this.start;
    }

    public int getLength() {
        return this.length;
    }
}

/*
 * Reads one resource record: name, type, class, 32-bit TTL, data length, and that many data bytes
 * copied into a new array.
 */
package com.valtavo.ss.dns;

import java.nio.ByteBuffer;

public class DnsRecord {
    public byte[] data;
    public short dataLength;
    private int length;
    public String name;
    public short recordClass;
    private int start;
    public int ttl;
    public short type;

    public static DnsRecord parse(ByteBuffer buffer) {
        DnsRecord r = new DnsRecord();
        r.start = buffer.arrayOffset() + buffer.position();
        r.name = DnsMessage.readName(buffer, buffer.arrayOffset());
        r.type = buffer.getShort();
        r.recordClass = buffer.getShort();
        r.ttl = buffer.getInt();
        r.dataLength = buffer.getShort();
        // Masking reads the length as 0 to 65535. If fewer bytes remain, buffer.get throws
        // BufferUnderflowException.
        r.data = new byte[(r.dataLength & 0xffff)];
        buffer.get(r.data);
        r.length = (buffer.arrayOffset() + buffer.position()) - r.start;
        return r;
    }
}

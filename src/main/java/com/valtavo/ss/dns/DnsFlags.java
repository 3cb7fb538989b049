/*
 * Unpacks the 16-bit DNS header flags word into separate fields by shifting each field down from
 * its bit position.
 */
package com.valtavo.ss.dns;

public class DnsFlags {
    public int authenticData;
    public boolean authoritative;
    public int opcode;
    public int reserved;
    public boolean recursionAvailable;
    public boolean recursionDesired;
    public boolean response;
    public boolean truncated;

    public static DnsFlags parse(short value) {
        // Masking turns the signed short into 0 to 65535, so the plain shift for response leaves
        // only bit 15. For example, 0x8180 gives response true, opcode 0, and recursionDesired and
        // recursionAvailable both true.
        int flags = value & 0xffff;
        DnsFlags flagsObj = new DnsFlags();
        flagsObj.recursionAvailable = ((flags >> 7) & 1) == 1;
        flagsObj.reserved = (flags >> 6) & 1;
        flagsObj.authoritative = ((flags >> 10) & 1) == 1;
        flagsObj.truncated = ((flags >> 9) & 1) == 1;
        flagsObj.recursionDesired = ((flags >> 8) & 1) == 1;
        flagsObj.response = (flags >> 15) == 1;
        flagsObj.opcode = (flags >> 11) & 15;
        flagsObj.authenticData = (flags >> 5) & 1;
        return flagsObj;
    }
}

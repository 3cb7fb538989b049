/*
 * Static helpers that store a short or int, high byte first, at an offset in the caller's array.
 */
package com.valtavo.ss.util;

/**
 * Writes values into a byte array in network byte order (big-endian), as ByteBuffer reads them.
 */
public class ByteUtils {
    public static void writeShort(byte[] data, int offset, short value) {
        // The cast to byte keeps only the low 8 bits, so 0xabcd is stored as 0xab then 0xcd.
        data[offset] = (byte) (value >> 8);
        data[offset + 1] = (byte) value;
    }

    public static void writeInt(byte[] data, int offset, int value) {
        data[offset] = (byte) (value >> 24);
        data[offset + 1] = (byte) (value >> 16);
        data[offset + 2] = (byte) (value >> 8);
        data[offset + 3] = (byte) value;
    }
}

package com.telrator.common;

/**
 * Base64 encoding of byte arrays (on java.util.Base64).
 */
public class Base64 {

    public static String byteArrayToBase64(byte[] data) {
        // Standard alphabet with padding and no line breaks.
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    /** Line breaks in the text are skipped. */
    public static byte[] base64ToByteArray(String text) {
        // The MIME decoder skips every character outside the alphabet, not only line breaks.
        return java.util.Base64.getMimeDecoder().decode(text);
    }

    public static byte[] encodeBase64(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }

    public static byte[] decodeBase64(byte[] data) {
        return java.util.Base64.getMimeDecoder().decode(data);
    }
}

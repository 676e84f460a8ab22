/*
 * Produces an MD5 digest of a string as hex text.
 */
package com.fenrilio.helper.util;

import java.security.MessageDigest;

public class UtilMD5 {
    /**
     * text 按 charset 编码后的 MD5，小写十六进制
     */
    public static String MD5Encode(String text, String charset) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(charset))) {
                // Masking to 0..255 with %02x writes two digits per byte, so the 16 digest bytes
                // give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Unsupported charset names surface as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}

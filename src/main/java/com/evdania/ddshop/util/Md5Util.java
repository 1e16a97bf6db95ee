/*
 * Hashes text with MD5 and returns the 16-byte digest as 32 lowercase hex characters. A null text
 * is hashed as the empty string, so it never throws for null.
 */
package com.evdania.ddshop.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * MD5（32 位小写十六进制）
 */
public class Md5Util {

    public static String md5(String text) {
        if (text == null) text = "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // %02x formats a negative byte as its unsigned value, so -1 becomes "ff", and pads
            // small values such as 10 to "0a". Locale.US keeps the digits ASCII.
            for (byte b : digest) sb.append(String.format(Locale.US, "%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

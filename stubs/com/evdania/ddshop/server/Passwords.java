// Stand-in back end: the server's RSA key pair, which the app's password fields are encrypted with, and the MD5 form passwords are kept in.
package com.evdania.ddshop.server;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Locale;

import javax.crypto.Cipher;

/**
 * The key pair is made once per process. Its public key is the app's setting ddshop.rsa.public_key,
 * which SettingEndpoints sets when the server starts (RSAUtil reads it).
 */
public final class Passwords {

    public static final String PROPERTY = "ddshop.rsa.public_key";

    private static final KeyPair KEYS = generate();

    private Passwords() {
    }

    /** The public key, X.509 in Base64. */
    public static String publicKey() {
        return Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());
    }

    /** The text of a field encrypted with RSA/ECB/PKCS1Padding; ApiError when it can't be read. */
    static String decrypt(String base64) throws ApiError {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new ApiError(1006, "密码解析失败");
        }
    }

    /** Lower-case hex MD5, the form the app sends for login. */
    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static KeyPair generate() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

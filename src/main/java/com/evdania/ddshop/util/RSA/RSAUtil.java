package com.evdania.ddshop.util.RSA;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 密码等敏感字段发送前用服务端公钥 RSA 加密
 */
public class RSAUtil {

    /**
     * The server's public key (X.509, Base64), from the setting ddshop.rsa.public_key; the shop's
     * key is not part of this build.
     */
    public static String publicKey = System.getProperty("ddshop.rsa.public_key");

    /** The text encrypted with RSA/ECB/PKCS1Padding under the public key, in Base64 (no line breaks); "" without a key. */
    public static String encrypt(String text) {
        if (publicKey == null || publicKey.trim().isEmpty() || text == null) return "";
        try {
            byte[] der = Base64.decode(publicKey.trim(), Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}

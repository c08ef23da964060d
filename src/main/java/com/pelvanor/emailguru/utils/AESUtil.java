/*
 * Decrypts Base64 text with AES in CBC mode with PKCS5 padding, using the fixed KEY constant and a
 * caller-supplied IV, and returns the plaintext decoded as UTF-8.
 */
package com.pelvanor.emailguru.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.io.encoding.Base64;

public class AESUtil {
    private static final String AES_NAME = "AES";
    public static final String ALGORITHM = "AES/CBC/PKCS5Padding";
    private static final String CHARSET_NAME = "UTF-8";
    public static final String KEY ="0000000000000000";

    public static String decrypt(String str, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // Mode 2 is Cipher.DECRYPT_MODE; the IV's bytes must number 16, the AES block size, or
            // init throws.
            cipher.init(2, new SecretKeySpec(KEY.getBytes("UTF-8"), AES_NAME), new IvParameterSpec(iv.getBytes()));
            return new String(cipher.doFinal(Base64.Default.decode(str, 0, str.length())), "UTF-8");
        } catch (Exception exp) {
            exp.printStackTrace();
            // Any failure, including bad Base64 or padding, prints the trace and returns an empty
            // string.
            return "";
        }
    }
}

/*
 * Static helpers for AES/CBC/PKCS5Padding that keep the encrypted side as Base64 text, plus gzip
 * decompression to bytes or UTF-8 text. None of the methods throw on bad input. Decryption logs
 * and returns an empty array, encryption returns without logging, and gunzip returns null. The
 * class is abstract and has only static members, so it is used without instances.
 */
package com.ant.other;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesGzipUtil {

    /**
     * data is Base64 text. The key and IV are the strings' bytes in the default charset, and CBC
     * needs a 16-byte IV. Bad Base64, a wrong key or IV length, or bad padding is logged and
     * yields an empty array, not null.
     */
    public static byte[] decryptAes(String data, String iv, String aesKey) {
        byte[] results=new byte[0];

        //获取AES密钥：从字符串转化为字节流
        SecretKeySpec key = new SecretKeySpec(aesKey.getBytes(), "AES");
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv.getBytes()));
            // Base64 decoding happens before decryption. Ciphertext whose length is not a multiple
            // of 16 bytes, or that ends in bad padding, makes doFinal throw and leads to the empty
            // array.
            return cipher.doFinal(Base64.decode(data,Base64.DEFAULT));
        } catch (Exception e) {
            Log.e("com.ant.sdk", "AesEncode:" + e);
        }
        return results;
    }

    /**
     * Mirrors decryptAes. The key must be 16, 24 or 32 bytes and the IV 16 bytes, taken from the
     * default charset. The result is Base64 text bytes, and the DEFAULT flag wraps lines and adds
     * a trailing newline.
     */
    public static byte[] encryptAes(byte[] data, String iv, String aesKey) {
        byte[] results=new byte[0];

        //获取AES密钥：从字符串转化为字节流
        SecretKeySpec key = new SecretKeySpec(aesKey.getBytes(), "AES");
        Cipher cipher = null;
        // An exception from getInstance or init is dropped without logging, and the empty array
        // created above is returned.
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv.getBytes()));
            results = cipher.doFinal(data);
            return Base64.encode(results,Base64.DEFAULT);
        } catch (Exception e) {
        }
        return results;
    }

    /**
     * Null or empty input returns null at once, without creating a GZIPInputStream.
     */
    public static byte[] gunzip(byte[] gzip) {
        if (gzip != null && gzip .length != 0) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ByteArrayInputStream in = new ByteArrayInputStream(gzip);
            GZIPInputStream gunzip=null;
            try {
                gunzip = new GZIPInputStream(in);
                byte[] buffer = new byte[4096];
                int offset;
                // read returns -1 only at the end of the stream, so a read of 0 bytes does not
                // stop the loop. Each chunk of up to 4096 bytes is copied as it arrives.
                while((offset = gunzip.read(buffer)) >= 0) {
                    out.write(buffer, 0, offset);
                }
                return out.toByteArray();
            } catch (Throwable ignored) {
                // invalid or truncated data yields null
            } finally {
                // The finally block runs after toByteArray has already built the returned array,
                // so closing the streams cannot change the result.
                try {
                    in.close();
                    out.close();
                    if (gunzip != null) {
                        gunzip.close();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Null passes through from gunzip. Otherwise the bytes are decoded as UTF-8, so decompressed
     * content of zero bytes gives "".
     */
    public static String gunzipToString(byte[] gzip) {
        byte[] bytes = gunzip(gzip);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}

/*
 * Builds request signatures. buildSign URL-encodes each value, joins key=value pairs in sorted key
 * order with no separator, and appends the MD5 of a secret. It returns the MD5 of the whole string
 * as lowercase hex. The secret is the user token when notInit is true and privateKey otherwise,
 * and it is kept in the shared static signKey.
 */
package app.util;

import com.tellatra.app.App;

import logging.AppLogger;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class SignUtil {
    /**
     * Same literal and XOR value as CryptoUtil.secretBytes, so appKey equals CryptoUtil.secretKey.
     * It must be declared before appKey because statics initialise in order.
     */
    public static byte[] appKeyBytes = xorBytes(
            "QW50QWRzYDEyYDM=".getBytes(),
            0xAA
    );
    public static final String appKey = new String(xorDecode(appKeyBytes,0xAA));

    //待生成的sign_key
    public static String signKey = "";



    public static byte[] privateKeyBytes = xorBytes(
            "Vm1wR1lXRnJNVlpOVldScFVtMW9WMWx0TURSUFVUMDk=".getBytes(),
            0xAA
    );

    public static final String privateKey = new String(xorDecode(privateKeyBytes,0xAA));

    // 随机字符串生成
    public static String randomString() {
        // 62 characters, from which 32 are picked with replacement.
        final String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder(32);
        Random random = new Random();

        for (int i = 0; i < 32; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    // 签名生成方法
    public static String buildSign(Map<String, String> data,boolean notInit) {
        Map<String, String> encodedData = new HashMap<>();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Null values sign as an empty string. The one-argument encode uses the platform
            // default charset and turns spaces into '+'.
            encodedData.put(key, value != null ? URLEncoder.encode(value) : "");
        }

        List<String> keys = new ArrayList<>(encodedData.keySet());
        // Natural String order compares code units, so uppercase keys sort before lowercase ones.
        // For example, {b:"x y", a:"1"} gives "a=1b=x+y" before the secret's hash is appended.
        Collections.sort(keys);

        StringBuilder queryString = new StringBuilder();
        for (String key : keys) {
            queryString.append(key + "=" + encodedData.get(key));
        }

        if(notInit){
            // Requires App.userInfo to be set. The chosen secret overwrites signKey on every call.
            signKey = App.userInfo.getToken();
        }else{
            signKey = privateKey;
        }

        queryString.append(md5(signKey));
        if (notInit){
            AppLogger.info("签名数据拼接："+queryString.toString());
        }
        return md5(queryString.toString());
    }

    // MD5实现
    public static String md5(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the same input must be encoded the
            // same way on the other side.
            byte[] digest = md.digest(input.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking gives 0 to 255, and single-digit values are zero-padded, so 10 gives "a"
                // and then "0a". The digest is therefore always 32 hex characters.
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) sb.append('0');
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Failed to generate MD5", e);
        }
    }

    // SHA-256实现
    public static String sha256(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(input.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Same hex encoding as md5, giving 64 characters for the 32-byte digest.
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) sb.append('0');
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Failed to generate SHA-256", e);
        }
    }

    public static byte[] xorDecode(byte[] toDecode, int keys) {
        return xorBytes(toDecode, keys);
    }

    public static byte[] xorBytes(byte[] bytes, int key){
        byte[] result = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            result[i] = (byte) (bytes[i] ^ key);
        }
        return result;
    }

}

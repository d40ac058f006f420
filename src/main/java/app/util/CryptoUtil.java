/*
 * AES/CBC/PKCS5Padding helpers plus a byte-wise XOR. decryptAes takes Base64 text while encryptAes
 * returns raw cipher bytes, so callers must Base64-encode before a round trip. Both use the key
 * string's bytes as the key and as the IV, so the string must encode to exactly 16 bytes or init
 * throws.
 */
package app.util;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtil {


    /**
     * Must stay above secretKey, because static fields initialise in textual order and secretKey
     * reads these bytes.
     */
    public static byte[] secretBytes = xorBytes(
            "QW50QWRzYDEyYDM=".getBytes(), 0xAA
    );

    /**
     * XOR with the same value twice restores the original bytes, so secretKey holds the literal's
     * own characters.
     */
    public static final String secretKey = new String(xorDecode(secretBytes, 0xAA));

    public static byte[] decryptAes(String encryptedB64Str, String secretKey) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] rawIV = secretKey.getBytes();
        Cipher decipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKey key = new SecretKeySpec(secretKey.getBytes(), "AES");
        AlgorithmParameterSpec ivSpec = new IvParameterSpec(rawIV);
        decipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
        // Base64.DEFAULT accepts input with line breaks. A wrong key or corrupted data fails in
        // doFinal with BadPaddingException.
        byte[] decodedValue = Base64.decode(encryptedB64Str, Base64.DEFAULT);
        return decipher.doFinal(decodedValue);
    }


    public static byte[] encryptAes(byte[] original, String secretKey)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(), "AES");
        IvParameterSpec iv = new IvParameterSpec(secretKey.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return cipher.doFinal(original);
    }


    public static byte[] xorDecode(byte[] bytes, int key) {
        return xorBytes(bytes, key);
    }


    public static byte[] xorBytes(byte[] bytes, int key) {
        byte[] result = new byte[bytes.length];
        for(int index = 0; index < bytes.length; index++){
            // The byte is widened to int and XORed, and the cast drops the high bits, so only the
            // low 8 bits of key matter. For example, 0x0F ^ 0xAA = 0xA5.
            result[index] = (byte)(bytes[index] ^ key);
        }
        return result;
    }
}

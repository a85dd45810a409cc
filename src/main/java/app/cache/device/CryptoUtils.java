package app.cache.device;

import android.annotation.TargetApi;
import android.os.Build;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

@TargetApi(4)
public class CryptoUtils {

    // Derives a 128-bit AES key from the password by seeding SHA1PRNG with it
    public static byte[] generateKey(byte[] password) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        SecureRandom sr = null;

        if (Build.VERSION.SDK_INT >= 17) {
            sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
        } else {
            sr = SecureRandom.getInstance("SHA1PRNG");
        }

        sr.setSeed(password);
        kgen.init(128, sr);
        SecretKey skey = kgen.generateKey();
        byte[] raw = skey.getEncoded();
        return raw;
    }

    public static void appendHexByte(StringBuffer buf, byte b) {
        buf.append("0123456789ABCDEF".charAt(0xf & (b >> 4)));
        buf.append("0123456789ABCDEF".charAt(b & 0xf));
    }

    public static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;

    }

    public static byte[] encrypt(byte[] raw, byte[] encryptData) throws Exception {
        if (raw == null || encryptData == null) return null;

        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(encryptData);
        return encrypted;
    }

    public static byte[] hexToBytes(String encrypted) {
        if (encrypted == null || "".equals(encrypted)) return null;
        int byteCount = encrypted.length() / 2;
        byte[] byteArray = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            int index = i * 2;
            int v = Integer.valueOf(encrypted.substring(index, index + 2), 16);
            byteArray[i] = (byte) v;
        }
        return byteArray;
    }

    public static String decryptHex(String password, String encrypted) throws Exception {
        if (password != null && !"".equals(password) && encrypted != null && !"".equals(encrypted)) {
            byte[] key = generateKey(password.getBytes());
            byte[] encryptedBytes = hexToBytes(encrypted);
            byte[] orignalData = decrypt(key, encryptedBytes);
            return new String(orignalData);
        } else {
            return null;
        }
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return "";
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHexByte(sb, bytes[i]);
        }
        return sb.toString();
    }


    public static String encryptToHex(String password, String data) throws Exception {
        byte[] key = generateKey(password.getBytes());
        byte[] encrypted = encrypt(key, data.getBytes());
        String encryptedStr = bytesToHex(encrypted);
        return encryptedStr;
    }
}

/*
 * Turns a string into password-protected hex text and back. encryptToHex draws a random salt,
 * derives an AES key from it with generateKey, seals the data with encrypt and hex-encodes salt
 * plus result; decryptHex runs the same steps backwards through hexToBytes, generateKey and
 * decrypt. The hex holds, in order, a 16-byte salt, a 12-byte IV and the GCM ciphertext with its
 * 16-byte tag, so 5 bytes of data give 16 + 12 + 21 = 49 bytes, or 98 hex characters.
 */
package app.cache.device;

import android.annotation.TargetApi;
import android.os.Build;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

@TargetApi(Build.VERSION_CODES.DONUT)
public class CryptoUtils {

    public static final int SALT_LENGTH = 16;
    public static final int IV_LENGTH = 12;

    // Derives a 128-bit AES key from the password and salt with PBKDF2 (HMAC-SHA1, 10000 rounds)
    public static byte[] generateKey(byte[] password, byte[] salt) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        PBEKeySpec spec = new PBEKeySpec(new String(password, "UTF-8").toCharArray(), salt, 10000, 128);
        return factory.generateSecret(spec).getEncoded();
    }

    /**
     * Writes one byte as two uppercase hex digits, high nibble first; the 0xf mask undoes the sign
     * extension of b >> 4, so (byte) 0xA3, which shifts to -6, still yields 'A' and then '3'.
     */
    public static void appendHexByte(StringBuffer buf, byte b) {
        buf.append("0123456789ABCDEF".charAt(0xf & (b >> 4)));
        buf.append("0123456789ABCDEF".charAt(b & 0xf));
    }

    // encrypted is the IV followed by the AES-GCM ciphertext, as encrypt writes it
    public static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The first IV_LENGTH bytes act as the IV with a 128-bit tag, matching encrypt's layout; a
        // wrong key or altered bytes make doFinal throw instead of returning data.
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new GCMParameterSpec(128, encrypted, 0, IV_LENGTH));
        return cipher.doFinal(encrypted, IV_LENGTH, encrypted.length - IV_LENGTH);

    }

    public static byte[] encrypt(byte[] raw, byte[] encryptData) throws Exception {
        if (raw == null || encryptData == null) return null;

        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(encryptData);
        // a fresh random IV each time, written in front of the ciphertext
        byte[] encrypted = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
        // copyOf has already put the IV in the first 12 slots and zero-filled the rest, which this
        // overwrites with ciphertext and tag.
        System.arraycopy(sealed, 0, encrypted, IV_LENGTH, sealed.length);
        return encrypted;
    }

    public static byte[] hexToBytes(String encrypted) {
        // Each pair of characters becomes one byte, so a trailing odd character is dropped and a
        // non-hex pair throws NumberFormatException.
        if (encrypted == null || "".equals(encrypted)) return null;
        int byteCount = encrypted.length() / 2;
        byte[] byteArray = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            int index = i * 2;
            int v = Integer.valueOf(encrypted.substring(index, index + 2), 16);
            // Parsed values run 0 to 255 and the cast wraps the upper half, so "FF" becomes -1.
            byteArray[i] = (byte) v;
        }
        return byteArray;
    }

    public static String decryptHex(String password, String encrypted) throws Exception {
        if (password != null && !"".equals(password) && encrypted != null && !"".equals(encrypted)) {
            // the salt stands in front of the IV and ciphertext
            byte[] saltAndData = hexToBytes(encrypted);
            // The key is derived again from the stored salt, so only the same password reproduces
            // the key encryptToHex used.
            byte[] key = generateKey(password.getBytes(), Arrays.copyOf(saltAndData, SALT_LENGTH));
            byte[] encryptedBytes = Arrays.copyOfRange(saltAndData, SALT_LENGTH, saltAndData.length);
            byte[] originalData = decrypt(key, encryptedBytes);
            return new String(originalData);
        } else {
            return null;
        }
    }

    public static String bytesToHex(byte[] bytes) {
        // Null gives an empty string rather than null.
        if (bytes == null) return "";
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHexByte(sb, bytes[i]);
        }
        return sb.toString();
    }


    public static String encryptToHex(String password, String data) throws Exception {
        byte[] salt = new byte[SALT_LENGTH];
        // A fresh salt per call makes two encryptions of the same data under the same password
        // differ; a null password or data throws NullPointerException.
        new SecureRandom().nextBytes(salt);
        byte[] key = generateKey(password.getBytes(), salt);
        byte[] encrypted = encrypt(key, data.getBytes());
        return bytesToHex(salt) + bytesToHex(encrypted);
    }
}

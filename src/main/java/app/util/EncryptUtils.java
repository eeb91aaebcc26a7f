package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of the exchange (points) password before it is sent. The server holds the
 * matching private key.
 */
public class EncryptUtils {

    /** X.509 SubjectPublicKeyInfo of the RSA key, Base64. */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDwWqOLFYV6dWxwueq1hhTArLcaiH2FRjyTy7MykQnGQe6teX5y403JvygPXKD+FRCGYt+E/5DvX19zjZM4ZSuAmxmxCWFpXfOxnbtAKbyxIhGf9VN//11MXuHrcilhmtJZqw79zr1EuNq5xQpXuLw8Iti0862HHiREPkwQ8xVbdwIDAQAB";

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private EncryptUtils() {
    }

    public static PublicKey loadKey(String base64Key) throws Exception {
        byte[] encoded = Base64.decode(base64Key, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    /**
     * Encrypts the UTF-8 bytes of the text and returns the cipher text as Base64 without line
     * breaks.
     */
    public static String encrypt(String text, PublicKey key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}

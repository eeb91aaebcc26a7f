// Stand-in for the app's backend API (local replacement server): the key material.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The RSA private key matching app.util.EncryptUtils.PUBLIC_KEY, and the small crypto helpers of
 * the server.
 */
public final class Keys {

    /** PKCS#8 of the RSA key, Base64. */
    static final String PRIVATE_KEY = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBAPBao4sVhXp1bHC56rWGFMCstxqIfYVGPJPLszKRCcZB7q15fnLjTcm/KA9coP4VEIZi34T/kO9fX3ONkzhlK4CbGbEJYWld87Gdu0ApvLEiEZ/1U3//XUxe4etyKWGa0lmrDv3OvUS42rnFCle4vDwi2LTzrYceJEQ+TBDzFVt3AgMBAAECgYEA0bKioQQD0pWEKM1sAzeZ/4gwsEuJB7ABxgigrWtxFbIMZPls4xuBkJTghJaSN1t1cWnuDYFTmCSjiJNqcHeD/R19Z1sqvf1h5ymTY15mUI4YRhsqQy3owKQ6TgEgZ87bQwwbonoyr80YkD9pN1OcmnyC+Jrob1lXNrb8vdgAe1ECQQD5H2zmYgvV5IhhXMTy0D7XIqnSWMT9LnrwBh9D7cvuWSCp6Ulr2Z2cJJWwmC7CJDZ200GNZJasCTJfUAKpxMX1AkEA9v0+hQox8wxIxFTlUTlxHiqNfzfOvAif7Z+D0Bw4ysVPNuXmuGGtpmBQp8tlrhJbpePQDV8AgIv8V/G+1rtMOwJBALeLJLPUlv2/A5AgRmbTcQkWW+JDTtdukFsZV523rOFtvzgQTeztB0dMWREj/odBIPOJECn5a11S5U795whnlqUCQGh+pgfFU3KfvN2LiWV+5vO7TxgGtWlqQLdY6HyQpBptteDlDWLuuHgOgbEr5X3q+GlL48b0bZL1JrLSbUoN/ecCQEDQRcbhETcppV4wVVkeh0gUraIxuHShybsNHgxWBsQwfo4kMtEpm0IT9zFCjmOMyMQ8zr1KwaUUqTGOyTnYYiQ=";

    private Keys() {
    }

    /**
     * Decrypts a password the app encrypted with EncryptUtils (RSA/ECB/PKCS1Padding, Base64).
     * Returns null when the text is not such a cipher text.
     */
    public static String decrypt(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(base64.trim()));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static String sha256(String text) {
        return hex(digest("SHA-256", text.getBytes(StandardCharsets.UTF_8)));
    }

    static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] hmacSha1(byte[] secret, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String urlSafe(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }

    static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}

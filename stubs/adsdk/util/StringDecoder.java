// Stand-in for the ad SDK (not served here): only what the project calls.
package adsdk.util;

/**
 * The SDK's decoder for the encoded strings in the project's code. This stand-in decodes
 * nothing: it hands its input back unchanged.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String encoded) {
        return encoded;
    }
}

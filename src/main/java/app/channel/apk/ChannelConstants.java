package app.channel.apk;

/**
 * Cannot be instantiated because the constructor is private.
 */
public final class ChannelConstants {

    /** Id of the signing-block pair that holds the channel JSON. */
    public static final int CHANNEL_BLOCK_ID = 0x71777777;
    /** Key of the channel in that JSON; the other keys are extra info. */
    public static final String CHANNEL_KEY = "channel";

    private ChannelConstants() {}
}

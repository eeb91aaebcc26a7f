package app.channel.apk;

/**
 * Cannot be instantiated because the constructor is private.
 */
public final class ChannelConstants {

    private ChannelConstants() {}
}

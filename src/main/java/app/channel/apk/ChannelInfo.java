/*
 * Pairs a channel name with a map of extra info. The map reference is stored and returned exactly
 * as given.
 */
package app.channel.apk;

import java.util.Map;

public class ChannelInfo {

    private final String channel;
    private final Map<String, String> extraInfo;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String getChannel() {
        return channel;
    }

    public Map<String, String> getExtraInfo() {
        return extraInfo;
    }

}

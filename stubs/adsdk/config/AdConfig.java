// Stand-in for the ad SDK (not served here): only what the project calls.
package adsdk.config;

/**
 * Ad configuration types. A {@link Slot} is where a placement's ads come from: the ad network
 * (channel) and that network's slot id.
 */
public final class AdConfig {

    private AdConfig() {
    }

    public static final class Slot {

        private final String slotId;
        private final String channel;

        public Slot(String slotId, String channel) {
            this.slotId = slotId;
            this.channel = channel;
        }

        public String getSlotId() {
            return slotId;
        }

        public String getChannel() {
            return channel;
        }
    }
}

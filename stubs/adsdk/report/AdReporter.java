// Stand-in for the ad SDK (not served here): only what the project calls.
package adsdk.report;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adsdk.constant.AdTypes;
import adsdk.log.AdLog;

/**
 * The SDK's event report. The real one sends it to the ad service; this stand-in keeps each
 * report in memory (see {@link #getRecords()}) and logs it.
 */
public final class AdReporter {

    private static final AdReporter INSTANCE = new AdReporter();

    private final List<Record> records = new ArrayList<>();

    private AdReporter() {
    }

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    /**
     * @param event what happened (the project uses show 1, click 2, error 4, load 6)
     * @param code  the error code, 0 for other events
     * @param msg   the error message, null for other events
     */
    public void report(String placementId, AdTypes type, String adName, String slotId, String channel,
                       int event, int code, String msg) {
        Record record = new Record(placementId, type, adName, slotId, channel, event, code, msg);
        synchronized (records) {
            records.add(record);
        }
        AdLog.log("AdReporter", record.toString());
    }

    /** The reports so far, oldest first. */
    public List<Record> getRecords() {
        synchronized (records) {
            return Collections.unmodifiableList(new ArrayList<>(records));
        }
    }

    public static final class Record {
        public final String placementId;
        public final AdTypes type;
        public final String adName;
        public final String slotId;
        public final String channel;
        public final int event;
        public final int code;
        public final String msg;

        Record(String placementId, AdTypes type, String adName, String slotId, String channel,
               int event, int code, String msg) {
            this.placementId = placementId;
            this.type = type;
            this.adName = adName;
            this.slotId = slotId;
            this.channel = channel;
            this.event = event;
            this.code = code;
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "placement=" + placementId + " type=" + type + " ad=" + adName + " slot=" + slotId
                    + " channel=" + channel + " event=" + event + " code=" + code + " msg=" + msg;
        }
    }
}

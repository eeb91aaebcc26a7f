/*
 * Checks the channel that Application.onCreate stores: without a signing block in the APK the
 * default stays, and with one the channel key of its JSON value is stored while other keys are
 * ignored.
 */
package com.ralsatra.beidian;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.util.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The channel the app stores at start, read from the APK's signing block. */
@RunWith(HostRunner.class)
public class ChannelTest {

    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    @Test
    public void apkWithoutChannelBlockStoresTheDefaultChannel() {
        assertEquals("beidian", UserPrefs.getAppChannel());
    }

    @Test
    public void channelInTheSigningBlockIsStoredAtStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().sourceDir = apkWithChannel("{\"channel\":\"store7\",\"campaign\":\"x\"}").getPath();
        // Clearing the stored channel first shows that the value comes from this onCreate, not
        // from the run at test start.
        UserPrefs.setAppChannel("");
        app.onCreate();
        assertEquals("store7", UserPrefs.getAppChannel());
    }

    /** A zip whose central directory is preceded by an APK Signing Block holding one id-value pair. */
    private static File apkWithChannel(String json) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(new byte[] {1, 2, 3});
            out.closeEntry();
        }
        ByteBuffer bytes = ByteBuffer.wrap(zip.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        // Without a zip comment the end-of-central-directory record is the last 22 bytes, and its
        // offset 16 holds where the central directory starts.
        int eocd = bytes.limit() - 22;
        int centralDirectory = bytes.getInt(eocd + 16);
        byte[] value = json.getBytes(StandardCharsets.UTF_8);
        // A pair is an 8-byte length, a 4-byte id and the value; the 35-byte JSON here gives 47,
        // and the whole block 8 + 47 + 8 + 16 = 79.
        int pairs = 8 + 4 + value.length;
        ByteBuffer block = ByteBuffer.allocate(8 + pairs + 8 + 16).order(ByteOrder.LITTLE_ENDIAN);
        // The size field, written at both ends, counts everything after the first copy: 47 + 8 +
        // 16 = 71.
        block.putLong(pairs + 8 + 16).putLong(4 + value.length).putInt(0x71777777).put(value)
                .putLong(pairs + 8 + 16).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        apk.write(bytes.array(), 0, centralDirectory);
        apk.write(block.array());
        apk.write(bytes.array(), centralDirectory, bytes.limit() - centralDirectory);
        byte[] result = apk.toByteArray();
        // Inserting the block moves both the central directory and the end record by 79 bytes, so
        // the record's offset field, now at eocd + 79 + 16, must grow by 79 too.
        ByteBuffer.wrap(result).order(ByteOrder.LITTLE_ENDIAN).putInt(eocd + block.capacity() + 16, centralDirectory + block.capacity());
        File file = File.createTempFile("channel", ".apk");
        Files.write(file.toPath(), result);
        return file;
    }
}

/*
 * Reads values stored as id-keyed pairs inside an APK's signing block. readStringValue decodes the
 * bytes from readValueBytes as UTF-8. readValueBytes looks up the id in the map from readIdValues,
 * which opens the file read-only, finds the signing block, parses its pairs and closes the file.
 * An I/O error, a missing block or an absent id all yield null rather than an exception. Every
 * call reads the file again.
 */
package app.channel.apk;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

final public class ApkChannelReader {

    private ApkChannelReader() {}

    public static String readStringValue(File apkFile, int id) {
        byte[] bytes = readValueBytes(apkFile, id);
        if(bytes == null) {
            return null;
        }

        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] readValueBytes(File apkFile, int id) {
        // A null map means the file could not be read or has no signing block.
        Map<Integer, ByteBuffer> idValues = readIdValues(apkFile);

        if(idValues == null) {
            return null;
        }

        ByteBuffer byteBuffer = idValues.get(id);
        if(byteBuffer == null) {
            return null;
        }

        return copyBufferBytes(byteBuffer);
    }

    /**
     * Uses arrayOffset plus position and limit so that only the value's own bytes are copied when
     * the buffer is a view into a larger array. For example, with arrayOffset 100, position 0 and
     * limit 8, bytes 100 to 107 are returned.
     */
    private static byte[] copyBufferBytes(ByteBuffer byteBuffer) {
        byte[] resultArray = byteBuffer.array();
        int offset = byteBuffer.arrayOffset();
        return Arrays.copyOfRange(resultArray, offset + byteBuffer.position(), offset + byteBuffer.limit());
    }

    private static Map<Integer, ByteBuffer> readIdValues(File apkFile) {
        RandomAccessFile apk = null;
        FileChannel fc = null;
        try {
            apk = new RandomAccessFile(apkFile, "r");
            fc = apk.getChannel();
            ByteBuffer byteBuffer = ApkSigningBlockReader.findApkSigningBlock(fc).getFirst();
            return ApkSigningBlockReader.findIdValues(byteBuffer);
        } catch (IOException e) {
        } catch (SignatureNotFoundException e) {
        } finally {
            // Each close has its own try, so a failure closing the channel still lets the file be
            // closed.
            try {
                if (fc != null) {
                    fc.close();
                }
            } catch (IOException e) {
            }
            try {
                if (apk != null) {
                    apk.close();
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

}

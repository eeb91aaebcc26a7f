package app.channel.apk;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the APK Signing Block of an APK (a ZIP file), the block that the v2 signature scheme puts
 * right before the ZIP Central Directory:
 * <pre>
 * uint64 size of the block in bytes (excluding this field)
 * repeated: uint64 length, uint32 id, (length - 4) bytes value
 * uint64 size of the block in bytes (same as the first field)
 * 16 bytes magic "APK Sig Block 42"
 * </pre>
 * All numbers are little-endian.
 */
final class ApkSigningBlockReader {

    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_CD_SIZE_OFFSET = 12;
    private static final int EOCD_CD_OFFSET_OFFSET = 16;
    private static final int EOCD_COMMENT_LENGTH_OFFSET = 20;
    private static final int MAX_COMMENT_LENGTH = 0xffff;

    private static final int ZIP64_EOCD_LOCATOR_SIGNATURE = 0x07064b50;
    private static final int ZIP64_EOCD_LOCATOR_SIZE = 20;

    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"
    /** Trailing size field (8) plus magic (16). */
    private static final int FOOTER_SIZE = 24;
    /** Smallest block: leading size field plus the footer. */
    private static final int MIN_BLOCK_SIZE = 8 + FOOTER_SIZE;

    private ApkSigningBlockReader() {
    }

    /**
     * Finds the APK Signing Block.
     *
     * @return the whole block (both size fields and the magic included, little-endian, backed by
     * an array) and its offset in the file
     */
    static Pair<ByteBuffer, Long> findApkSigningBlock(FileChannel fileChannel)
            throws IOException, SignatureNotFoundException {
        long eocdOffset = findEndOfCentralDirectory(fileChannel);
        if (isZip64(fileChannel, eocdOffset)) {
            throw new SignatureNotFoundException("ZIP64 APK not supported");
        }
        ByteBuffer eocd = read(fileChannel, eocdOffset, EOCD_MIN_SIZE);
        long centralDirOffset = eocd.getInt(EOCD_CD_OFFSET_OFFSET) & 0xffffffffL;
        long centralDirSize = eocd.getInt(EOCD_CD_SIZE_OFFSET) & 0xffffffffL;
        if (centralDirOffset + centralDirSize != eocdOffset) {
            throw new SignatureNotFoundException("ZIP Central Directory is not immediately followed by End of Central Directory");
        }
        if (centralDirOffset < MIN_BLOCK_SIZE) {
            throw new SignatureNotFoundException("APK too small for APK Signing Block. ZIP Central Directory offset: " + centralDirOffset);
        }

        ByteBuffer footer = read(fileChannel, centralDirOffset - FOOTER_SIZE, FOOTER_SIZE);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SignatureNotFoundException("No APK Signing Block before ZIP Central Directory");
        }
        long sizeInFooter = footer.getLong(0);
        if (sizeInFooter < FOOTER_SIZE || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new SignatureNotFoundException("APK Signing Block size out of range: " + sizeInFooter);
        }
        int totalSize = (int) (sizeInFooter + 8);
        long blockOffset = centralDirOffset - totalSize;
        if (blockOffset < 0) {
            throw new SignatureNotFoundException("APK Signing Block offset out of range: " + blockOffset);
        }
        ByteBuffer block = read(fileChannel, blockOffset, totalSize);
        long sizeInHeader = block.getLong(0);
        if (sizeInHeader != sizeInFooter) {
            throw new SignatureNotFoundException("APK Signing Block sizes in header and footer do not match: "
                    + sizeInHeader + " vs " + sizeInFooter);
        }
        return new Pair<>(block, blockOffset);
    }

    /**
     * Reads the id-value pairs of a block returned by {@link #findApkSigningBlock}. Each value is
     * a slice of the block (position 0, limit = value length).
     */
    static Map<Integer, ByteBuffer> findIdValues(ByteBuffer apkSigningBlock) throws SignatureNotFoundException {
        if (apkSigningBlock.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
        int capacity = apkSigningBlock.capacity();
        if (capacity < MIN_BLOCK_SIZE) {
            throw new SignatureNotFoundException("APK Signing Block too small: " + capacity);
        }
        // The pairs lie between the leading size field and the footer.
        ByteBuffer pairs = slice(apkSigningBlock, 8, capacity - FOOTER_SIZE);
        Map<Integer, ByteBuffer> idValues = new LinkedHashMap<>();
        int entryCount = 0;
        while (pairs.hasRemaining()) {
            entryCount++;
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException("Insufficient data to read size of APK Signing Block entry #" + entryCount);
            }
            long length = pairs.getLong();
            if (length < 4 || length > Integer.MAX_VALUE) {
                throw new SignatureNotFoundException("APK Signing Block entry #" + entryCount + " size out of range: " + length);
            }
            int len = (int) length;
            if (len > pairs.remaining()) {
                throw new SignatureNotFoundException("APK Signing Block entry #" + entryCount + " size out of range: "
                        + len + ", available: " + pairs.remaining());
            }
            int nextEntryPos = pairs.position() + len;
            int id = pairs.getInt();
            idValues.put(id, slice(pairs, pairs.position(), nextEntryPos));
            pairs.position(nextEntryPos);
        }
        return idValues;
    }

    /**
     * Finds the End of Central Directory record by scanning back from the end of the file over
     * every possible comment length.
     */
    private static long findEndOfCentralDirectory(FileChannel fileChannel) throws IOException, SignatureNotFoundException {
        long fileSize = fileChannel.size();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new SignatureNotFoundException("APK too small for ZIP End of Central Directory record");
        }
        int maxCommentLength = (int) Math.min(MAX_COMMENT_LENGTH, fileSize - EOCD_MIN_SIZE);
        long tailOffset = fileSize - EOCD_MIN_SIZE - maxCommentLength;
        ByteBuffer tail = read(fileChannel, tailOffset, EOCD_MIN_SIZE + maxCommentLength);
        for (int commentLength = 0; commentLength <= maxCommentLength; commentLength++) {
            int eocdPos = tail.capacity() - EOCD_MIN_SIZE - commentLength;
            if (tail.getInt(eocdPos) == EOCD_SIGNATURE
                    && (tail.getShort(eocdPos + EOCD_COMMENT_LENGTH_OFFSET) & 0xffff) == commentLength) {
                return tailOffset + eocdPos;
            }
        }
        throw new SignatureNotFoundException("Not a ZIP file: no End of Central Directory record");
    }

    private static boolean isZip64(FileChannel fileChannel, long eocdOffset) throws IOException {
        if (eocdOffset < ZIP64_EOCD_LOCATOR_SIZE) {
            return false;
        }
        ByteBuffer locator = read(fileChannel, eocdOffset - ZIP64_EOCD_LOCATOR_SIZE, 4);
        return locator.getInt(0) == ZIP64_EOCD_LOCATOR_SIGNATURE;
    }

    /**
     * Reads exactly {@code size} bytes at {@code offset} into a new little-endian heap buffer.
     */
    private static ByteBuffer read(FileChannel fileChannel, long offset, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        long position = offset;
        while (buffer.hasRemaining()) {
            int n = fileChannel.read(buffer, position);
            if (n < 0) {
                throw new IOException("Unexpected end of file at " + position);
            }
            position += n;
        }
        buffer.flip();
        return buffer;
    }

    /**
     * Returns bytes [start, end) of the buffer as a new little-endian buffer sharing its content;
     * the source's position and limit are left as they were.
     */
    private static ByteBuffer slice(ByteBuffer source, int start, int end) {
        int originalPosition = source.position();
        int originalLimit = source.limit();
        try {
            source.position(0);
            source.limit(end);
            source.position(start);
            ByteBuffer result = source.slice();
            result.order(source.order());
            return result;
        } finally {
            source.position(0);
            source.limit(originalLimit);
            source.position(originalPosition);
        }
    }

    /**
     * Two values; ApkChannelReader takes the block from {@link #getFirst()}.
     */
    static final class Pair<A, B> {
        private final A first;
        private final B second;

        Pair(A first, B second) {
            this.first = first;
            this.second = second;
        }

        A getFirst() {
            return first;
        }

        B getSecond() {
            return second;
        }
    }
}

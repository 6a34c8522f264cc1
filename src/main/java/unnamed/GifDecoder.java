package unnamed;

import android.graphics.Bitmap;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

/**
 * Decodes GIF frames from data given through setData, setDataWithSampleSize, setDataFromBytes or
 * read.
 */
public interface GifDecoder {
    /**
     * A total iteration count of 0 means the animation loops forever.
     */
    public static final int TOTAL_ITERATION_COUNT_FOREVER = 0;

    /**
     * Supplies bitmaps and work arrays for decoding. Each release method takes back what the
     * matching obtain method gave.
     */
    public interface BitmapProvider {
        @NonNull3
        Bitmap obtain(int width, int height, @NonNull3 Bitmap.Config config);

        @NonNull3
        byte[] obtainByteArray(int size);

        @NonNull3
        int[] obtainIntArray(int size);

        void release(@NonNull3 Bitmap bitmap);

        void release(@NonNull3 byte[] bytes);

        void release(@NonNull3 int[] table);
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface DecodeSourceMarker {
    }

    void advance();

    void clear();

    int getCurrentFrameIndex();

    int getDelay(int n);

    int getFrameCount();

    int getHeight();

    @Deprecated
    int getLoopCount();

    @Nullable5
    Bitmap getNextFrame();

    void setDefaultBitmapConfig(@NonNull3 Bitmap.Config format);

    void setData(@NonNull3 QZ0 header, @NonNull3 ByteBuffer buffer);

    void setDataWithSampleSize(@NonNull3 QZ0 header, @NonNull3 ByteBuffer buffer, int sampleSize);

    int getLoopIterationCount();

    int getWidth();

    int getBufferSize();

    void setDataFromBytes(@NonNull3 QZ0 header, @NonNull3 byte[] data);

    void resetFrameIndex();

    int getFirstFrameDelay();

    /**
     * Decoder status codes, with 0 meaning success.
     */
    public static final int STATUS_PARTIAL_DECODE = 3;
    public static final int STATUS_OPEN_ERROR = 2;
    public static final int STATUS_FORMAT_ERROR = 1;
    public static final int STATUS_OK = 0;

    int read(@Nullable5 byte[] data);

    int getStatus();

    int read2(@Nullable5 InputStream inputStream, int contentLength);

    int getNumBytes();

    @NonNull3
    ByteBuffer getData();
}

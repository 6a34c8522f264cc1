/*
 * Declares the contract for a frame decoder. Callers give it a QZ0 header plus frame data through
 * one of the three setData methods, or feed a byte array or stream to the read methods. They then
 * step through frames with advance and getNextFrame and ask for counts, delays, size and status.
 * BitmapProvider is the allocation side: it hands out bitmaps and arrays and takes them back
 * through its release overloads.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface GifDecoder {
    public static final int TOTAL_ITERATION_COUNT_FOREVER = 0;

    public interface BitmapProvider {
        @NonNull
        Bitmap obtain(int width, int height, @NonNull Bitmap.Config config);

        @NonNull
        byte[] obtainByteArray(int size);

        @NonNull
        int[] obtainIntArray(int size);

        void release(@NonNull Bitmap bitmap);

        void release(@NonNull byte[] bytes);

        void release(@NonNull int[] table);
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

    @Nullable
    Bitmap getNextFrame();

    void setDefaultBitmapConfig(@NonNull Bitmap.Config format);

    void setData(@NonNull QZ0 header, @NonNull ByteBuffer buffer);

    void setDataWithSampleSize(@NonNull QZ0 header, @NonNull ByteBuffer buffer, int sampleSize);

    int getLoopIterationCount();

    int getWidth();

    int getBufferSize();

    void setDataFromBytes(@NonNull QZ0 header, @NonNull byte[] data);

    void resetFrameIndex();

    int getFirstFrameDelay();

    /**
     * Status values are plain ints from 0 to 3, so they compare directly with the ints that
     * getStatus and the read methods return.
     */
    public static final int STATUS_PARTIAL_DECODE = 3;
    public static final int STATUS_OPEN_ERROR = 2;
    public static final int STATUS_FORMAT_ERROR = 1;
    public static final int STATUS_OK = 0;

    int read(@Nullable byte[] data);

    int getStatus();

    int read2(@Nullable InputStream inputStream, int contentLength);

    int getNumBytes();

    @NonNull
    ByteBuffer getData();
}

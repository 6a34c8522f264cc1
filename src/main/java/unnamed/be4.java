/*
 * Declares a video frame processing component with its constants and nested types. Nested
 * interface b creates an instance from a context, an executor, a flag and a listener of type d. d
 * receives errors, format and effect changes, sizes and a ratio through its callbacks. Input
 * arrives through the surface from i, bitmaps with timestamps, or streams registered with a format
 * and effect list, and release ends the instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;

import androidx.media3.common.VideoFrameProcessingException;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;
import java.util.concurrent.Executor;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface be4 {
    public static final long g = -3L;
    public static final long f = -2L;
    @Deprecated
    public static final long e = -1L;

    public interface b {
        /**
         * Creation itself may fail with VideoFrameProcessingException instead of returning an
         * instance.
         */
        be4 a(Context context, l90 info, rP provider, boolean enabled, Executor executor, d listener) throws VideoFrameProcessingException;
    }

    public interface d {
        void g();

        void b(VideoFrameProcessingException exception);

        void f(int type, androidx.media3.common.a format, List<js0> effects);

        void c(long time, boolean last);

        void d(int width, int height);

        void e(float ratio);
    }

    @Documented
    @Retention(value = RetentionPolicy.SOURCE)
    @Target(value = {ElementType.TYPE_USE})
    @interface c {
    }

    public static final int b = 2;
    public static final int a = 1;
    public static final int c = 3;
    public static final int d = 4;
    /**
     * h is a one-element list built once through I.d0. Its only effect forwards every time mapping
     * to hs0.a, passing itself and the time.
     */
    public static final com.google.common.collect.I<js0> h = com.google.common.collect.I.d0(new js0() {
        @Override
        public long a(long time) {
            return hs0.a(this, time);
        }
    });

    Surface i();

    void d();

    boolean o();

    void g(long time);

    boolean j(int count, long time);

    int p();

    void release();

    void f();

    void flush();

    boolean n(Bitmap bitmap, iT3 timestamps);

    void m(int type, androidx.media3.common.a format, List<js0> effects, long offset);

    void h(@Nullable MK3 info);

    void l(Runnable task);

    void k(mt2 listener);
}

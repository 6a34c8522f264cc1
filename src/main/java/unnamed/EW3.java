/*
 * Declares a contract of calls that take an androidx.media3 format, ByteReader or ay2 input with a
 * length and sometimes a part, plus a timed call with flags, size, offset and a nullable a. The
 * nested class a holds three ints and a byte array and compares them by content. TypeUseAnnotation
 * is a type-use marker that is kept only in source.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Arrays;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface EW3 {
    public static final int a = 0;
    public static final int b = 1;
    public static final int c = 2;

    public void d(androidx.media3.common.a format);

    public int e(ByteReader input, int length, boolean allowEndOfInput) throws IOException;

    public void a(ay2 data, int length);

    public void b(long timeUs, int flags, int size, int offset, @Nullable a cryptoData);

    public void c(ay2 data, int length, int part);

    public void f(long value);

    public int g(ByteReader input, int length, boolean allowEndOfInput, int part) throws IOException;

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(value=ElementType.TYPE_USE)
    public static @interface TypeUseAnnotation {
    }

    public static final class a {
        public final int d;
        public final int a;
        public final int c;
        public final byte[] b;

        /**
         * Arguments are stored by name, not in field declaration order. b keeps the caller's
         * array, so later writes to that array change equals and hashCode.
         */
        public a(int a, byte[] b, int c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (object == null) {
                return false;
            }
            if (a.class != object.getClass()) {
                return false;
            }
            a other = (a)object;
            // Arrays.equals compares b by content, so two instances with different arrays holding
            // the same bytes are equal.
            return this.a == other.a && this.c == other.c && this.d == other.d && Arrays.equals(this.b, other.b);
        }

        @Override
        public int hashCode() {
            // Example: a=1, b=null (hash 0), c=2, d=3 gives ((1*31+0)*31+2)*31+3 = 29856.
            return ((this.a * 31 + Arrays.hashCode(this.b)) * 31 + this.c) * 31 + this.d;
        }
    }
}

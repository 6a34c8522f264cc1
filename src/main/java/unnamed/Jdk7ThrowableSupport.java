/*
 * Sends addSuppressed and getSuppressed either to Throwable's own suppressed-exception methods or
 * to the PlatformImplementations versions, depending on the Android API level. ReflectSdkVersion
 * reads that level once, in its static initializer, and isSdkAtLeast compares against it. Both
 * overrides use a threshold of 19.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

public class Jdk7ThrowableSupport extends PlatformImplementations {

    /* compiled from: JDK7PlatformImplementations.kt */
    @SourceDebugExtension("SMAP\nJDK7PlatformImplementations.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JDK7PlatformImplementations.kt\nkotlin/internal/jdk7/JDK7PlatformImplementations$ReflectSdkVersion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,38:1\n1#2:39\n*E\n")
    public static final class ReflectSdkVersion {
        @NonNull
        public static final ReflectSdkVersion instance = new ReflectSdkVersion();
        @Internal
        @Nullable
        public static final Integer sdkVersion;

        static {
            Integer num;
            Integer num2 = null;
            try {
                // Reflection lets this also run where android.os.Build is absent; any failure in
                // lookup or access lands in the catch and leaves the level unknown (null).
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                } else {
                    num = null;
                }
                if (num != null) {
                    num2 = num;
                }
            } catch (Throwable th) {
                num2 = null;
            }
            // Only a positive level is kept: for example 0 or -1 becomes null, while 21 stays 21.
            sdkVersion = num2 == null ? num2 : num2.intValue() > 0 ? num2 : null;
        }
    }

    private final boolean isSdkAtLeast(int i) {
        Integer num = ReflectSdkVersion.sdkVersion;
        // An unknown level counts as new enough, so without Android the direct Throwable methods
        // are used; with SDK_INT 18 and i = 19 the result is false.
        if (num == null || num.intValue() >= i) {
            return true;
        }
        return false;
    }

    @Override // unnamed.PlatformImplementations
    public void addSuppressed(@NonNull Throwable cause, @NonNull Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    @Override // unnamed.PlatformImplementations
    @NonNull
    public List<Throwable> getSuppressed(@NonNull Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (isSdkAtLeast(19)) {
            Throwable[] suppressed = exception.getSuppressed();
            Intrinsics.checkNotNullExpressionValue(suppressed, "getSuppressed(...)");
            // The array from getSuppressed is turned into a List by ArrayExtensions.toList.
            return ArrayExtensions.toList(suppressed);
        }
        return super.getSuppressed(exception);
    }
}

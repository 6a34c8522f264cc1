/*
 * Holds a log tag that is built once, when the class initializes, by passing a short name to
 * WorkLogger.tagWithPrefix; a null result fails initialization at once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DelegatingWorkerFactoryKt {
    @NotNull
    public static final String TAG;

    static
    {
        String tagWithPrefix = WorkLogger.tagWithPrefix("DelegatingWkrFctry");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"DelegatingWkrFctry\")");
        TAG = tagWithPrefix;
    }

    public static final String getTag()
    {
        return TAG;
    }
}

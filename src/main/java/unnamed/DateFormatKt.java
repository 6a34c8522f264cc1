/*
 * Formats a millisecond timestamp as text with a SimpleDateFormat created for the default locale.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.jetbrains.annotations.NotNull;

public final class DateFormatKt {
    @NotNull
    public static final String formatTimestamp(long timestamp) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls or threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", Locale.getDefault());

        String format = simpleDateFormat.format(new Date(timestamp));
        Intrinsics.checkNotNullExpressionValue(format, "run(...)");
        return format;
    }
}

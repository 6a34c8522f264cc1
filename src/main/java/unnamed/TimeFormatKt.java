/*
 * Formatting helpers that give date text from epoch milliseconds or seconds, and minutes:seconds
 * text from a duration.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TimeFormatKt {
   @NotNull
   public static final String formatDate(long millis, @NotNull String pattern) {
      Intrinsics.checkNotNullParameter(pattern, "pattern");
      // A new SimpleDateFormat is built on each call with the default locale and, as that class
      // does, the default time zone.
      Locale locale = Locale.getDefault();
      String formatted = (new SimpleDateFormat(pattern, locale)).format(new Date(millis));
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      return formatted;
   }

   @NotNull
   public static final String formatDateFromSeconds(long seconds, @NotNull String pattern) {
      Intrinsics.checkNotNullParameter(pattern, "pattern");
      return formatDate(seconds * 1000L, pattern);
   }

   @NotNull
   public static final String formatDuration(long millis) {
      long totalSeconds = millis / 1000L;
      long secondsPerMinute = 60L;
      long minutes = totalSeconds / secondsPerMinute;
      StringHelper helper = StringHelper.INSTANCE;
      // Minutes are not capped at 60: 125,500 ms gives 125 s and so "02:05", while 3,723,000 ms
      // gives "62:03". Locale.US keeps the digits ASCII.
      String formatted = String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{minutes, totalSeconds - secondsPerMinute * minutes}, 2));
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      return formatted;
   }
}

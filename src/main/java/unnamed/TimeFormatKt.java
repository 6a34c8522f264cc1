package unnamed;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatKt {
   @Gm2
   public static final String formatDate(long millis, @Gm2 String pattern) {
      Eg1.p(pattern, "pattern");
      // Output depends on the device's default locale and time zone, for example in month names.
      Locale locale = Locale.getDefault();
      String formatted = (new SimpleDateFormat(pattern, locale)).format(new Date(millis));
      Eg1.o(formatted, "format(...)");
      return formatted;
   }

   @Gm2
   public static final String formatDateFromSeconds(long seconds, @Gm2 String pattern) {
      Eg1.p(pattern, "pattern");
      // Overflows for values above roughly 9.2e15 seconds.
      return formatDate(seconds * 1000L, pattern);
   }

   @Gm2
   public static final String formatDuration(long millis) {
      long totalSeconds = millis / 1000L;
      long secondsPerMinute = 60L;
      long minutes = totalSeconds / secondsPerMinute;
      StringHelper helper = StringHelper.INSTANCE;
      // Minutes are not capped at 59: 3,725,000 ms is 3725 s, which gives "62:05". Sub-second
      // remainders are dropped.
      String formatted = String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{minutes, totalSeconds - secondsPerMinute * minutes}, 2));
      Eg1.o(formatted, "format(...)");
      return formatted;
   }
}

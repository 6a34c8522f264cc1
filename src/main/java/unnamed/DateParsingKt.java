package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateParsingKt {
   /**
    * To parse date from string value
    */
   @NotNullable
   public static final Date parseDate(@NotNullable BaseUseCase $this$parseDate, @Nullable4 String dateString) {
      Intrinsics.checkNotNullParameter($this$parseDate, "<this>");
      // Uses the default locale and time zone; only a year-month-day prefix is read, and the time
      // is midnight.
      DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
      // Stays the current time when parsing throws ParseException.
      Date defaultDate = new Date();

      try {
         defaultDate = dateFormat.parse(dateString);
         Intrinsics.checkNotNullExpressionValue(defaultDate, "parse(...)");
      } catch (ParseException e) {
         e.printStackTrace();
      }

      return defaultDate;
   }
}

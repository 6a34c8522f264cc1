package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DateParsingKt {
   /**
    * To parse date from string value
    */
   @NotNull
   public static final Date parseDate(@NotNull BaseUseCase useCase, @Nullable String dateString) {
      Intrinsics.checkNotNullParameter(useCase, "<this>");
      // Uses the default locale and time zone; only a year-month-day prefix is read, and the time
      // is midnight.
      DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
      // Stays the current time when the string is null or parsing throws ParseException.
      Date defaultDate = new Date();
      if (dateString == null) {
         return defaultDate;
      }

      try {
         defaultDate = dateFormat.parse(dateString);
         Intrinsics.checkNotNullExpressionValue(defaultDate, "parse(...)");
      } catch (ParseException e) {
         e.printStackTrace();
      }

      return defaultDate;
   }
}

package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.jetbrains.annotations.NotNull;

public final class DateFormatKt {
    @NotNull
    public static final String formatTimestamp(long j) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", Locale.getDefault());

        String format = simpleDateFormat.format(new Date(j));
        NullChecks.checkValueNotNull(format, "run(...)");
        return format;
    }
}

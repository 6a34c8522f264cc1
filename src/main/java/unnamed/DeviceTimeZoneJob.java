package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceTimeZoneJob extends BaseInitializer {
    public long timeZoneOffsetMinutes;
    public String localeTag;

    public DeviceTimeZoneJob(AppRuntime runtime) {
        super(runtime);
    }

    /**
     * Fills both fields and always returns false. The offset includes DST. For example, a zone at
     * UTC+1 with DST active gives 60 + 60 = 120 minutes. With no country set, the tag ends in "-",
     * as in "en-".
     */
    @Override
    public final boolean isReady() {
        Calendar calendar = Calendar.getInstance();
        int rawOffsetMs = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffsetMs = calendar.get(Calendar.DST_OFFSET);
        timeZoneOffsetMinutes = TimeUnit.MINUTES.convert(rawOffsetMs + dstOffsetMs, TimeUnit.MILLISECONDS);

        Locale locale = Locale.getDefault();
        String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        localeTag = language + "-" + country;
        return false;
    }

    /**
     * Get the time zone offset of the device in minutes.
     * @return the time zone offset of the device in minutes
     */
    public final long getTimeZoneOffsetMinutes() {
        // checkInitialized() runs before the field is read.
        checkInitialized();
        return timeZoneOffsetMinutes;
    }

    /**
     * Returns this device's {@link Locale} tag in the format "[language code]-[country code]"
     * e.g. "fr-ca" for French in Canada.
     * @return this device's {@link Locale} tag
     */
    public final String getLocaleTag() {
        checkInitialized();
        return localeTag;
    }
}

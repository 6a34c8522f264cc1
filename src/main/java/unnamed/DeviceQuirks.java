/*
 * Compares the running device's Build.MANUFACTURER and Build.MODEL with fixed static tables to
 * pick device-specific behaviour. Matching is exact and case-sensitive everywhere except
 * isBlockedManufacturer, which lowercases the manufacturer and tests containment.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;
import androidx.annotation.NonNull;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeviceQuirks {
    @NonNull
    public static final String SHARP_MANUFACTURER = "SHARP";

    /**
     * Shared instance needed because isBlockedDevice is an instance method while the other checks
     * are static.
     */
    @NonNull
    public static final DeviceQuirks INSTANCE = new DeviceQuirks();

    @NonNull
    public static final String[] sharpModels = new String[]{
        "",
        "",
        "",
        "",
    };

    @NonNull
    public static final Pair3<String, String>[] blockedDevices = new Pair3[]{
        new Pair3<>("samsung", ""),
    };

    @NonNull
    public static final String[] blockedManufacturers = new String[]{
        "",
    };

    @JvmStatic
    public static final boolean isTrackSupported(@NonNull TrackInfo info) {
        // Throws for a null info before its tag is read.
        Intrinsics.checkNotNullParameter(info, "trackInfo");
        return info.tag.isEnabled() && INSTANCE.isBlockedDevice();
    }

    @JvmStatic
    public static final boolean isSharpDevice() {
        // areEqual is null-safe, so a null manufacturer just fails the match instead of throwing.
        if (!Intrinsics.areEqual(Build.MANUFACTURER, SHARP_MANUFACTURER)) {
            return false;
        }

        for (String model : sharpModels) {
            if (Intrinsics.areEqual(Build.MODEL, model)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isBlockedDevice() {
        for (Pair3<String, String> device : blockedDevices) {
            // Manufacturer and model must both equal the same pair's entries; a manufacturer match
            // alone is not enough.
            if (Intrinsics.areEqual(Build.MANUFACTURER, device.first) && Intrinsics.areEqual(Build.MODEL, device.second)) {
                return true;
            }
        }
        return false;
    }

    @JvmStatic
    public static final boolean isBlockedManufacturer() {
        for (String manufacturer : blockedManufacturers) {
            String currentManufacturer = Build.MANUFACTURER;
            Intrinsics.checkNotNullExpressionValue(currentManufacturer, "MANUFACTURER");
            // Locale.ROOT keeps lowercasing independent of the user's language, so a Turkish
            // locale, for example, cannot turn "I" into a dotless i.
            String lowerCaseManufacturer = currentManufacturer.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCaseManufacturer, "toLowerCase(...)");

            // ignoreCase is false, so entries in blockedManufacturers must themselves be lowercase
            // to match.
            if (StringsKt.contains(lowerCaseManufacturer, manufacturer, false)) {
                return false;
            }
        }
        return true;
    }
}

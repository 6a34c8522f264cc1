package unnamed;

import android.os.Build;

import java.util.Locale;

public final class DeviceQuirks {
    @NonNull
    public static final String SHARP_MANUFACTURER = "SHARP";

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

    @JvmName
    public static final boolean isTrackSupported(@NonNull TrackRecord info) {
        Intrinsics.p(info, "trackInfo");
        return info.tag.isEnabled() && INSTANCE.isBlockedDevice();
    }

    @JvmName
    public static final boolean isSharpDevice() {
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
            if (Intrinsics.areEqual(Build.MANUFACTURER, device.first) && Intrinsics.areEqual(Build.MODEL, device.second)) {
                return true;
            }
        }
        return false;
    }

    @JvmName
    public static final boolean isBlockedManufacturer() {
        for (String manufacturer : blockedManufacturers) {
            String currentManufacturer = Build.MANUFACTURER;
            Intrinsics.o(currentManufacturer, "MANUFACTURER");
            String lowerCaseManufacturer = currentManufacturer.toLowerCase(Locale.ROOT);
            Intrinsics.o(lowerCaseManufacturer, "toLowerCase(...)");

            if (StringsKt.n3(lowerCaseManufacturer, manufacturer, false, 2, null)) {
                return false;
            }
        }
        return true;
    }
}

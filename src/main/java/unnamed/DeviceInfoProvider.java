/*
 * Supplies device and app identity strings through ResourceStrings: a short language code picked
 * from the default locale list, the Android ID, a three-part OS version, phone or tablet type, the
 * lowercased model, and fixed app, client and platform values. Only getDeviceId and isTablet read
 * the injected Context; the other methods read Build fields, LocaleManager or constants, so they
 * need no call order.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;

import com.lanretix.android.UtaPass.R;

import java.util.Locale;
import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSystemInfoProviderImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SystemInfoProviderImpl.kt\ncom/kddi/android/UtaPass/system/SystemInfoProviderImpl\n+ 2 _Strings.kt\nkotlin/text/StringsKt___StringsKt\n*L\n1#1,107:1\n1104#2,3:108\n*S KotlinDebug\n*F\n+ 1 SystemInfoProviderImpl.kt\ncom/kddi/android/UtaPass/system/SystemInfoProviderImpl\n*L\n68#1:108,3\n*E\n")
public final class DeviceInfoProvider
    implements ResourceStrings {

    /**
     * Used only to reach the content resolver for the Android ID and the resources for the tablet
     * flag.
     */
    @NonNull
    public final Context context;

    @Inject
    public DeviceInfoProvider(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    @NonNull
    public String getLanguage() {
        // The first of these tags found in the default locale list decides the returned code.
        String[] fullSupportedLanguageTag = {"zh-TW", "zh-HK", "zh-CN", "en", "ja"};
        String str;
        // A null result means no tag matched, and the method falls back to en.
        Locale localeOrNull = LocaleManager.getDefault().getFirstMatch(fullSupportedLanguageTag);
        if (localeOrNull != null) {
            if (Intrinsics.areEqual("zh", localeOrNull.getLanguage())) {
                // A Chinese locale counts as simplified (sc) if it equals CHINA,
                // SIMPLIFIED_CHINESE or PRC, has country CN or has script Hans; anything else,
                // such as zh-TW or zh-HK, gives tc.
                str = (Intrinsics.areEqual(Locale.CHINA, localeOrNull) || Intrinsics.areEqual(Locale.SIMPLIFIED_CHINESE, localeOrNull) || Intrinsics.areEqual(Locale.PRC, localeOrNull) || Intrinsics.areEqual("CN", localeOrNull.getCountry()) || Intrinsics.areEqual("Hans", localeOrNull.getScript())) ? "sc" : "tc";
            } else if (Intrinsics.areEqual(Locale.JAPAN, localeOrNull) || Intrinsics.areEqual(Locale.JAPANESE, localeOrNull)) {
                str = "ja";
            } else {
                // Other matched locales, such as en, map to en.
                str = "en";
            }
        } else {
            str = "en";
        }
        return str;
    }

    @Override
    @SuppressLint({"HardwareIds"})
    @NonNull
    public String getDeviceId() {
        // The value may be null or empty, and both cases are handled below.
        String string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        if (string != null && string.length() != 0) {
            // Locale.ROOT keeps the lowercasing independent of the user's language setting.
            string = string.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(string, "toLowerCase(...)");
        }
        if (string == null) {
            string = "";
        }

        // A null or empty ID is reported as android_emulator, so the method never returns an empty
        // string.
        if (string.length() == 0) {
            return "android_emulator";
        } else {
            return string;
        }

    }

    @Override
    @NonNull
    public String getOsVersion() {
        String release = Build.VERSION.RELEASE;
        // Throws if RELEASE is null, before the dot count runs.
        Intrinsics.checkNotNull(release);
        CharSequence charSequence = release;
        int i = 0;
        // Counts the dots in the release, which picks how much padding it needs.
        for (int i2 = 0; i2 < charSequence.length(); i2++) {
            if (charSequence.charAt(i2) == '.') {
                i++;
            }
        }
        // Pad the release to three dot-separated parts
        if (i == 0) {
            // No dots: for example, 14 becomes 14.0.0.
            return release + ".0.0";
        } else if (i != 1) {
            // Two or more dots: returned unchanged, for example 13.1.2.
            return release;
        } else {
            // One dot: for example, 12.1 becomes 12.1.0.
            return release + ".0";
        }
    }

    @Override
    @NonNull
    public String getDeviceType() {
        if (isTablet()) {
            return "android_tablet";
        } else {
            return "android_phone";
        }
    }

    @Override
    @NonNull
    public String getDeviceModel() {
        String MODEL = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
        // Locale.ROOT gives the same lowercase model whatever the device language is.
        String lowerCase = MODEL.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    @Override
    @NonNull
    public String getAppVersion() {
        // Fixed string; it is not read from the installed package.
        return "16.0.7";
    }

    @Override
    @NonNull
    public String getClientId() {
        return "spm.android";
    }

    @Override
    @NonNull
    public String getPlatform() {
        return "android";
    }

    /**
     * Reads the isTablet boolean resource; if getResources returns null, the device counts as a
     * phone.
     */
    public final boolean isTablet() {
        Resources resources = this.context.getResources();
        if (resources != null) {
            return resources.getBoolean(R.bool.isTablet);
        } else {
            return false;
        }
    }

}

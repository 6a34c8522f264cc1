/*
 * Maps a locale to View.LAYOUT_DIRECTION_LTR or View.LAYOUT_DIRECTION_RTL through TextUtils.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;
import androidx.annotation.NonNull;

public final class LayoutDirectionUtils {
    public static final int getLayoutDirection(@NonNull Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}

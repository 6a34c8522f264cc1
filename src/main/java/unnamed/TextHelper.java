/*
 * Static wrappers that forward locale layout direction and HTML escaping to
 * android.text.TextUtils.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public final class TextHelper {

    public static int layoutDirectionFromLocale(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }

    public static String htmlEncode(String s) {
        return TextUtils.htmlEncode(s);
    }
}

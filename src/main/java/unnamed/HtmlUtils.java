/*
 * Escapes HTML special characters in text using Android's TextUtils.htmlEncode.
 */
package unnamed;

import android.text.TextUtils;
import org.jetbrains.annotations.NotNull;

public final class HtmlUtils {
    @NotNull
    public static final String escapeHtml(@NotNull String text) {
        return TextUtils.htmlEncode(text);
    }
}

package unnamed;

import android.text.TextUtils;

public final class HtmlUtils {
    @NotNull
    public static final String escapeHtml(@NotNull String text) {
        return TextUtils.htmlEncode(text);
    }
}

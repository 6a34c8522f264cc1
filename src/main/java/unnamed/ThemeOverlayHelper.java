/*
 * Reads theme-overlay resource ids from view attributes. When one applies, it wraps a Context so
 * that views inflated with it see the overlay. createThemedContext resolves the style-level id
 * first and wraps the context with it. It then layers a theme id from the attribute set on top.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThemeOverlayHelper
{
    /**
     * The two attributes read by resolveThemeResId; their index order sets priority.
     */
    public static final int[] themeAttrs;
    public static final int[] styleAttrs;

    @UI3
    public static int resolveThemeResId(@NonNull final Context context, final AttributeSet set) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, ThemeOverlayHelper.themeAttrs);
        final int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        final int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        // Recycled before returning because TypedArray instances are pooled and must not be read
        // after recycle.
        obtainStyledAttributes.recycle();
        // Index 0 wins when non-zero and index 1 is only a fallback; 0 means neither is set.
        if (resourceId != 0) {
            return resourceId;
        }
        return resourceId2;
    }

    @UI3
    public static int resolveStyleResId(@NonNull final Context context, @Nullable final AttributeSet set, @lp final int defStyleAttr, @UI3 final int defStyleRes) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, ThemeOverlayHelper.styleAttrs, defStyleAttr, defStyleRes);
        final int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    @NonNull
    public static Context createThemedContext(@NonNull final Context context, @Nullable final AttributeSet set, @lp final int defStyleAttr, @UI3 final int defStyleRes) {
        final int resolveStyleResId = resolveStyleResId(context, set, defStyleAttr, defStyleRes);
        // Wrap only when an overlay is set and not already applied
        if (resolveStyleResId != 0 && !(context instanceof ThemedContextWrapper && ((ThemedContextWrapper)context).getThemeResId() == resolveStyleResId)) {
            final ThemedContextWrapper themedContextWrapper = new ThemedContextWrapper(context, resolveStyleResId);
            final int resolveThemeResId = resolveThemeResId(context, set);
            if (resolveThemeResId != 0) {
                // force true lets this theme override values that the wrapper's style id already
                // set.
                themedContextWrapper.getTheme().applyStyle(resolveThemeResId, true);
            }
            return (Context)themedContextWrapper;
        }
        return context;
    }

    static {
        themeAttrs = new int[] { 16842752, zU2.c.mj };
        styleAttrs = new int[] { zU2.c.Wc };
    }
}

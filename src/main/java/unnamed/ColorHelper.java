/*
 * Static helpers for colors and string resources. They parse color strings or string resources
 * into ARGB ints, format a color as six hex digits, and choose the first palette swatch that
 * differs from a gray fallback. The INSTANCE singleton holds no state, since every method is
 * static.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.lanretix.android.UtaPass.R;

import java.util.Locale;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import kotlin.jvm.JvmStatic;

public final class ColorHelper
{
    @NonNull
    public static final ColorHelper INSTANCE = new ColorHelper();
    
    @JvmStatic
    public static final int parseColorResource(@NonNull final Context context, final int n) {
        NullChecks.checkParameterNotNull((Object)context, "context");
        final String string = context.getString(n);
        NullChecks.checkExpressionNotNull((Object)string, "getString(...)");
        return Color.parseColor(string);
    }
    
    @JvmStatic
    @NonNull
    public static final String toHexString(final int n) {
        final String format = String.format("%06X", new Object[] { Integer.valueOf(n & 0xFFFFFF) });
        NullChecks.checkNotNull((Object)format);
        final Locale root = Locale.ROOT;
        NullChecks.checkExpressionNotNull((Object)root, "ROOT");
        final String upperCase = format.toUpperCase(root);
        NullChecks.checkExpressionNotNull((Object)upperCase, "toUpperCase(...)");
        return upperCase;
    }
    
    @JvmStatic
    @NonNull
    public static final String getStringResource(@NonNull final Context context, final int n) {
        NullChecks.checkParameterNotNull((Object)context, "context");
        final String string = context.getString(n);
        NullChecks.checkExpressionNotNull((Object)string, "getString(...)");
        return string;
    }
    
    @JvmStatic
    public static final int parseColorString(@NonNull final String s) {
        NullChecks.checkParameterNotNull((Object)s, "colorString");
        return Color.parseColor(s);
    }
    
    @JvmStatic
    public static final int pickContrastColor(@NonNull final Context context, @Nullable final ColorPalette palette) {
        NullChecks.checkParameterNotNull((Object)context, "context");
        final int color = ContextCompat.getColor(context, R.color.brivalor_gray40);
        if (palette != null) {
            // first palette color that differs from the gray fallback
            final int[] array = { palette.getVibrantColor(color), palette.getLightVibrantColor(color), palette.getDarkVibrantColor(color), palette.getMutedColor(color), palette.getLightMutedColor(color), palette.getDarkMutedColor(color) };
            for (int i = 0; i < 6; ++i) {
                final int n = array[i];
                if (n != color) {
                    return n;
                }
            }
        }
        return color;
    }
}

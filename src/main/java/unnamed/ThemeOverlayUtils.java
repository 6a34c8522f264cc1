/*
 * Builds a map from color resource ids to colors blended with one theme color. On API 30 and later
 * it passes that map to ResourceOverlayUtil to override those resources. applyOverlay overlays the
 * given context and then applies a theme when one is set. wrapContext overlays a new
 * ContextThemeWrapper and returns the original context if the overlay reports failure. Below API
 * 30 neither entry point changes anything.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ContextThemeWrapper;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

public class ThemeOverlayUtils {
    public static final String DEFAULT_STRING;

    static {
        DEFAULT_STRING = "";
    }

    @RequiresApi(api = 30)
    public static void collectColorAttrs(@NonNull Map<Integer, Integer> map, @NonNull TypedArray ta, @Nullable TypedArray styledTa, @sP int blendColor) {
        // With no style array, ids and colors come from the same array.
        if (styledTa == null) {
            styledTa = ta;
        }
        // Resource ids come from the styled array, color values from the base array.
        for (int i = 0; i < ta.getIndexCount(); i++) {
            int resId = styledTa.getResourceId(i, 0);
            // Entries with id 0, no value, or a failing type check are skipped. For example, if
            // styled ids resolve to 5 and 0, only id 5 is added. A repeated id replaces the
            // earlier color.
            if (resId != 0 && ta.hasValue(i) && ResourceOverlayUtil.isResourceLoaderVersion(ta.getType(i))) {
                map.put(Integer.valueOf(resId), Integer.valueOf(ColorOps.blendColors(ta.getColor(i, 0), blendColor)));
            }
        }
    }

    @NonNull
    public static void applyOverlay(@NonNull Context context, @NonNull OverlayConfig config) {
        if (isAtLeastR()) {
            Map<Integer, Integer> overrideMap = buildOverrideMap(context, config);
            // A zero theme id leaves only the overlay applied, with no theme change.
            int themeResId = config.getThemeResId(0);
            if (ResourceOverlayUtil.applyOverlays(context, overrideMap) && themeResId != 0) {
                ThemeUtils.applyTheme(context, themeResId);
            }
        }
    }

    @RequiresApi(api = 30)
    public static Map<Integer, Integer> buildOverrideMap(Context context, OverlayConfig config) {
        Map<Integer, Integer> map = new HashMap<>();
        // The blend color is resolved once and reused for every entry below.
        int resolveColor = ColorOps.resolveColor(context, config.getThemeAttr(), DEFAULT_STRING);
        // Listed color ids go in first, so attribute entries for the same id overwrite them.
        for (int i : config.getColorResIds()) {
            map.put(Integer.valueOf(i), Integer.valueOf(ColorOps.blendColors(ContextCompat.getColor(context, i), resolveColor)));
        }
        ThemeAttrSpec spec = config.getAttrSpec();
        if (spec != null) {
            int[] attrIds = spec.getAttrIds();
            if (attrIds.length > 0) {
                int styleResId = spec.getStyleResId();
                TypedArray styledAttributes = context.obtainStyledAttributes(attrIds);
                TypedArray typedArray = null;
                // Without a style id, no wrapper array is made and collectColorAttrs reads both
                // ids and colors from the context's array.
                if (styleResId != 0) {
                    typedArray = new ContextThemeWrapper(context, styleResId).obtainStyledAttributes(attrIds);
                }
                collectColorAttrs(map, styledAttributes, typedArray, resolveColor);
                // Both arrays are recycled only after collectColorAttrs has read them; they must
                // not be used afterwards.
                styledAttributes.recycle();
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        }
        return map;
    }

    @MJ(api = 30)
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    @NonNull
    public static Context wrapContext(@NonNull Context context, @NonNull OverlayConfig config) {
        if (isAtLeastR()) {
            Map<Integer, Integer> overrideMap = buildOverrideMap(context, config);
            int themeResId = config.getThemeResId(AttrResources.Defaults.THEME);
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeResId);
            // applyOverrideConfiguration must run before the wrapper's resources are first used,
            // so it precedes applyOverlays.
            contextThemeWrapper.applyOverrideConfiguration(new Configuration());
            return ResourceOverlayUtil.applyOverlays(contextThemeWrapper, overrideMap) ? contextThemeWrapper : context;
        }
        return context;
    }
}

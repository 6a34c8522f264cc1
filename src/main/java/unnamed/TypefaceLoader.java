/*
 * Loads a Typeface from a styled attribute index; API 26 is required because TypedArray.getFont
 * needs it.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Typeface;

import androidx.annotation.RequiresApi;
import androidx.annotation.StyleableRes;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

@RequiresApi(26)
public final class TypefaceLoader {

    @NonNull
    public static final TypefaceLoader INSTANCE = new TypefaceLoader();

    @NonNull
    @JvmName4
    public static final Typeface loadFont(@NonNull TypedArray typedArray, @StyleableRes int index) {
        Typeface font = typedArray.getFont(index);
        // Throws NullPointerException when the attribute at index does not resolve to a font.
        Intrinsics.checkNotNull(font);
        return font;
    }
}

/*
 * Callback for a font request: a failure reason code, or the loaded Typeface plus a synchronous
 * flag.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class FontResultCallback
{
    public abstract void onRequestFailed(final int reason);
    
    public abstract void onFontLoaded(final Typeface typeface, final boolean synchronous);
}

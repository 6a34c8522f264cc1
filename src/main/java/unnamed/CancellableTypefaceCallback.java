/*
 * Forwards font-loading results to a Callback until cancelled: a loaded font is passed on as is,
 * and a failed request delivers the typeface given at construction instead. Once cancel has been
 * called, applyTypeface drops every later result.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CancellableTypefaceCallback extends FontResultCallback {
    public final Callback callback;
    public boolean cancelled;
    public final Typeface typeface;

    public CancellableTypefaceCallback(CancellableTypefaceCallback.Callback callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    public final void applyTypeface(Typeface typeface) {
        if (!this.cancelled) {
            this.callback.onTypefaceLoaded(typeface);
        }

    }

    @Override
    public void onFontLoaded(Typeface typeface, boolean isFallback) {
        this.applyTypeface(typeface);
    }

    @Override
    public void onRequestFailed(int errorCode) {
        // The error code is not read; any failure falls back to the stored typeface.
        this.applyTypeface(this.typeface);
    }

    public final void cancel() {
        this.cancelled = true;
    }

    public interface Callback {
        void onTypefaceLoaded(Typeface typeface);
    }
}

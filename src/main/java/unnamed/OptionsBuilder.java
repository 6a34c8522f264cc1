/*
 * Abstract fluent builder for Options on API 35 and above. Subclasses supply the flags, the bundle
 * and themselves through self. The shared setters store an optional cancellation signal and tag
 * and return the subclass type for chaining. build joins the subclass's flags and bundle with the
 * tag and signal, which stay null if never set.
 */
package unnamed;

import android.os.Bundle;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import kotlin.jvm.internal.Intrinsics;

@RequiresApi(api = 35)
public abstract class OptionsBuilder<T extends OptionsBuilder<T>> {

    @Nullable
    public CancellationSignal cancellationSignal;
    @Nullable
    public String tag;

    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    public abstract int getFlags();

    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    @NonNull
    public abstract Bundle getBundle();

    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    @NonNull
    public abstract T self();

    @NonNull
    public final T setCancellationSignal(@NonNull CancellationSignal cancellationSignal) {
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        this.cancellationSignal = cancellationSignal;
        // Returning self() instead of this gives callers the concrete subclass type, so subclass
        // setters stay available in the same chain.
        return self();
    }

    @NonNull
    public final T setTag(@NonNull String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        return self();
    }

    @NonNull
    public final Options build() {
        // getFlags and getBundle are called anew on each build, so any setter called before build
        // is reflected in the result.
        return new Options(getFlags(), getBundle(), this.tag, this.cancellationSignal);
    }

}

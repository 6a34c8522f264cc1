package unnamed;

import android.os.Bundle;
import android.os.CancellationSignal;

/**
 * Each setter returns self(), so chained calls keep the subclass type T.
 */
@RequiresApi(api = 35)
public abstract class OptionsBuilder<T extends OptionsBuilder<T>> {

    @Nullable4
    public CancellationSignal cancellationSignal;
    @Nullable4
    public String tag;

    @Experimental2(Experimental2.Scope2.SUBCLASSES)
    public abstract int getFlags();

    @Experimental2(Experimental2.Scope2.SUBCLASSES)
    @NonNull
    public abstract Bundle getBundle();

    @Experimental2(Experimental2.Scope2.SUBCLASSES)
    @NonNull
    public abstract T self();

    @NonNull
    public final T setCancellationSignal(@NonNull CancellationSignal cancellationSignal) {
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        this.cancellationSignal = cancellationSignal;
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
        // Tag and cancellation signal are null if never set; flags and bundle are read from the
        // subclass on every build.
        return new Options(getFlags(), getBundle(), this.tag, this.cancellationSignal);
    }

}

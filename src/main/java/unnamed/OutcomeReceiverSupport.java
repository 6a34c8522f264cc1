package unnamed;

import android.os.Build;
import android.os.OutcomeReceiver;

/**
 * OutcomeReceiver exists only from API level S, so callers must check the version first.
 */
@X33(Build.VERSION_CODES.S)
public final class OutcomeReceiverSupport {
    /**
     * Converts a continuation to an {@link OutcomeReceiver} instance.
     */
    @Gm2
    @X33(Build.VERSION_CODES.S)
    public static final <R, E extends Throwable> OutcomeReceiver toOutcomeReceiver(@Gm2 qX<? super R> continuation) {
        return OutcomeReceiverAdapter.adapt(new AX<>(continuation));
    }
}

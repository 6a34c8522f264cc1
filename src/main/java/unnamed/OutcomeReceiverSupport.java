/*
 * Turns a continuation into an OutcomeReceiver on API level 31 and above, by wrapping it in AX and
 * passing that to OutcomeReceiverAdapter.adapt.
 */
package unnamed;

import android.os.Build;
import android.os.OutcomeReceiver;
import androidx.annotation.RequiresApi;
import org.jetbrains.annotations.NotNull;

@RequiresApi(Build.VERSION_CODES.S)
public final class OutcomeReceiverSupport {
    /**
     * Converts a continuation to an {@link OutcomeReceiver} instance.
     */
    @NotNull
    @RequiresApi(Build.VERSION_CODES.S)
    public static final <R, E extends Throwable> OutcomeReceiver toOutcomeReceiver(@NotNull qX<? super R> continuation) {
        return OutcomeReceiverAdapter.adapt(new AX<>(continuation));
    }
}

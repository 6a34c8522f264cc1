/*
 * Helpers for registering broadcast receivers through ContextCompat with an explicit exported
 * choice, and for unregistering them. The three-argument registerReceiverByExport passes through
 * registerReceiver$default, which forces exported to true. From there, the four-argument overload
 * maps the boolean to a flag and calls registerReceiverWithFlags, which delegates to
 * ContextCompat.registerReceiver. unregisterReceiverSafely ignores a null receiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmOverloads;

@SourceDebugExtension("SMAP\nContextCompatExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ContextCompatExt.kt\ncom/kddi/android/UtaPass/common/util/ContextCompatExt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,35:1\n1#2:36\n*E\n")
public final class ContextCompatKt {
    @JvmStatic
    @JvmOverloads
    @Nullable
    public static final Intent registerReceiverByExport(@NotNull Context context, @Nullable BroadcastReceiver receiver, @NotNull IntentFilter filter) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Mask bit 4 marks exported as defaulted, so the false passed here is replaced and this
        // overload always registers as exported.
        return registerReceiver$default(context, receiver, filter, false, 4, null);
    }

    /**
     * Only bit 4 of mask is examined, and marker is ignored. With mask 4, exported becomes true
     * whatever was passed; with mask 0, the caller's value is kept.
     */
    public static Intent registerReceiver$default(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported, int mask, Object marker) {
        if ((mask & 4) != 0) {
            exported = true;
        }

        return registerReceiverByExport(context, receiver, filter, exported);
    }

    @JvmStatic
    @Nullable
    public static final Intent registerReceiverWithFlags(@NotNull Context context, @Nullable BroadcastReceiver receiver, @NotNull IntentFilter filter, int flags) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Returns what ContextCompat.registerReceiver returns: a matching sticky Intent, or null.
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }

    @JvmStatic
    @JvmOverloads
    @Nullable
    public static final Intent registerReceiverByExport(@NotNull Context context, @Nullable BroadcastReceiver receiver, @NotNull IntentFilter filter, boolean exported) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // 2 and 4 are ContextCompat's RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED; exactly one of
        // them is passed, never both.
        int flags = exported ? 2 : 4;
        return registerReceiverWithFlags(context, receiver, filter, flags);
    }

    @JvmStatic
    public static final void unregisterReceiverSafely(@NotNull Context context, @Nullable BroadcastReceiver receiver) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Only the null case is filtered; any non-null receiver goes straight to the context's
        // unregisterReceiver.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }

    }

    /**
     * All methods are static, so this instance carries no state.
     */
    @NotNull
    public static final ContextCompatKt INSTANCE = new ContextCompatKt();
}

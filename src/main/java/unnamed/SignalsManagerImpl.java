/*
 * Turns the platform ProtectedSignalsManager's callback API into a Kotlin suspend call.
 * updateSignalsImpl wraps the caller's continuation in a cancellable one, converts the request
 * with toFrameworkRequest and passes the framework an outcome receiver built from that
 * continuation. It returns the suspended marker while the outcome is pending, and Unit otherwise.
 */
package unnamed;

import android.adservices.signals.ProtectedSignalsManager;
import android.adservices.signals.UpdateSignalsRequest;
import android.annotation.SuppressLint;
import androidx.annotation.RestrictTo;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@ExperimentalFeatures.ExtensionOptIn
@RequiresExtension(extension = 1000000, version = 12)
@SuppressLint({"NewApi", "ClassVerificationFailure"})
@SourceDebugExtension("SMAP\nProtectedSignalsManagerImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ProtectedSignalsManagerImpl.kt\nandroidx/privacysandbox/ads/adservices/signals/ProtectedSignalsManagerImpl\n+ 2 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,55:1\n314#2,11:56\n*S KotlinDebug\n*F\n+ 1 ProtectedSignalsManagerImpl.kt\nandroidx/privacysandbox/ads/adservices/signals/ProtectedSignalsManagerImpl\n*L\n40#1:56,11\n*E\n")
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SignalsManagerImpl extends SignalsManager {

    @NotNull
    public final ProtectedSignalsManager manager;

    public SignalsManagerImpl(@NotNull ProtectedSignalsManager protectedSignalsManager) {
        Intrinsics.checkNotNullParameter(protectedSignalsManager, "protectedSignalsManager");
        this.manager = protectedSignalsManager;
    }

    public static final UpdateSignalsRequest convertRequest(SignalsManagerImpl impl, UpdateSignalsRequest2 request) {
        return impl.toFrameworkRequest(request);
    }

    public static final ProtectedSignalsManager getManager(SignalsManagerImpl impl) {
        return impl.manager;
    }

    @DoNotInline
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_PROTECTED_SIGNALS")
    public static Object updateSignalsImpl(SignalsManagerImpl impl, UpdateSignalsRequest2 request, Continuation<? super KotlinUnit> continuation) {
        SuspendContinuation cancellable = new SuspendContinuation<>(ContinuationIntrinsics.intercepted(continuation), 1);
        // initCancellability is called before the framework request is made, so the continuation
        // is prepared before the receiver can resume it.
        cancellable.initCancellability();
        // Runnable::run runs the outcome callback directly on whatever thread the framework
        // delivers it on, with no extra thread hop.
        getManager(impl).updateSignals(convertRequest(impl, request), Runnable::run, OutcomeReceivers.asOutcomeReceiver(cancellable));
        // getResult returns the suspended marker when the receiver has not resumed yet, and the
        // debug probe is told about that case only.
        Object result = cancellable.getResult();
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            DebugProbes.probeCoroutineSuspended(continuation);
        }
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            return result;
        }
        // Reached when the outcome arrived before getResult, so the function completes with Unit
        // instead of suspending.
        return KotlinUnit.INSTANCE;
    }

    @Override
    @DoNotInline
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_PROTECTED_SIGNALS")
    @NullableResult
    public Object updateSignals(@NotNull UpdateSignalsRequest2 updateSignalsRequest2, @NotNull Continuation<? super KotlinUnit> x) {
        return updateSignalsImpl(this, updateSignalsRequest2, x);
    }

    // Only the update URI is carried into the framework builder, and SignalsApiCompat.verify runs
    // before any framework object is built.
    public final UpdateSignalsRequest toFrameworkRequest(UpdateSignalsRequest2 request) {
        SignalsApiCompat.verify();
        UpdateSignalsRequest build = UpdateSignalsRequestBuilder.create(request.getUpdateUri()).build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder(request.updateUri).build()");
        return build;
    }
}

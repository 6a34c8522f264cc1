/*
 * Static helpers that run a block against a cancellable continuation and return either its result
 * or the suspension marker. Each suspend helper intercepts the caller's continuation, wraps it,
 * hands the wrapper to the block, then reads the wrapper's result. The plain helpers always build
 * a fresh wrapper and call initCancellability before the block. The unchecked helpers go through
 * getOrCreateState, so they may reuse a holder's wrapper, and they cancel it if the block throws.
 * The forInline copies do the same work between two hook calls.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCancellableContinuation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 CompletionHandler.kt\nkotlinx/coroutines/CompletionHandlerKt\n*L\n1#1,382:1\n1#2:383\n15#3:384\n*S KotlinDebug\n*F\n+ 1 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n376#1:384\n*E\n")
public final class CancellableContinuations {
   /**
    * Despite its name this resumes nothing: it only registers a DisposeOnCancelHandler built from
    * cause, to be invoked if the continuation is cancelled.
    */
   @InlineOnly
   public static final void resumeWithException(@NonNull CancellableContinuation<?> continuation, @NonNull DisposableResource cause) {
      continuation.invokeOnCancellation(new DisposeOnCancelHandler(cause));
   }

   /**
    * Returns the reusable continuation held by {@code delegate} if it can be reused, otherwise a new one.
    */
   @NonNull
   public static final <T> CancellableContinuationImpl<T> getOrCreateState(@NonNull Continuation<? super T> delegate) {
      // A delegate that cannot hold a reusable continuation always gets a fresh one created with
      // mode 1.
      if (!(delegate instanceof ReusableContinuationHolder)) {
         return new CancellableContinuationImpl<>(delegate, 1);
      }
      CancellableContinuationImpl reusable = ((ReusableContinuationHolder) delegate).getReusable();
      if (reusable != null) {
         // A held continuation that reports it is not reusable is dropped here and falls through
         // to a fresh one created with mode 2, not mode 1.
         if (!reusable.isReusable()) {
            reusable = null;
         }
         if (reusable != null) {
            return reusable;
         }
      }
      return new CancellableContinuationImpl<>(delegate, 2);
   }

   @Nullable
   public static final <T> Object suspendCancellableCoroutine(@NonNull ActionFunction<? super CancellableContinuation<? super T>, KotlinUnit> block, @NonNull Continuation<? super T> completion) {
      CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(completion), 1);
      // Cancellability is set up before the block runs, so the block sees a fully initialized
      // continuation.
      cancellable.initCancellability();
      ((ActionFunction) block).invoke(cancellable);
      Object result = cancellable.getResult();
      // The debug probe fires only when the block left the coroutine suspended; a value produced
      // synchronously is returned directly.
      if (result == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }
      return result;
   }

   public static final <T> Object suspendCancellableCoroutine$$forInline(ActionFunction<? super CancellableContinuation<? super T>, KotlinUnit> block, Continuation<? super T> completion) {
      // Same steps as suspendCancellableCoroutine, bracketed by hook calls with indices 0 and 1.
      NoOpHooks.onIndexSelected(0);
      CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(completion), 1);
      cancellable.initCancellability();
      ((ActionFunction) block).invoke(cancellable);
      Object result = cancellable.getResult();
      if (result == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }
      NoOpHooks.onIndexSelected(1);
      return result;
   }

   @Nullable
   public static final <T> Object suspendCancellableCoroutineUnchecked(@NonNull ActionFunction<? super CancellableContinuationImpl<? super T>, KotlinUnit> block, @NonNull Continuation<? super T> completion) {
      // Unlike the plain variant, this may return a reused continuation and never calls
      // initCancellability.
      CancellableContinuationImpl cancellable = getOrCreateState(IntrinsicsKt.intercepted(completion));
      try {
         ((ActionFunction) block).invoke(cancellable);
      } catch (Throwable e) {
         // If the block throws, the claimed continuation is cancelled before rethrowing, so a
         // reused instance is not left claimed.
         cancellable.cancelClaimed();
         throw e;
      }
      Object result = cancellable.getResult();
      if (result == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }
      return result;
   }

   public static final <T> Object suspendCancellableCoroutineUnchecked$$forInline(ActionFunction<? super CancellableContinuationImpl<? super T>, KotlinUnit> block, Continuation<? super T> completion) {
      NoOpHooks.onIndexSelected(0);
      CancellableContinuationImpl cancellable = getOrCreateState(IntrinsicsKt.intercepted(completion));
      try {
         ((ActionFunction) block).invoke(cancellable);
      } catch (Throwable e) {
         cancellable.cancelClaimed();
         throw e;
      }
      Object result = cancellable.getResult();
      if (result == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }
      NoOpHooks.onIndexSelected(1);
      return result;
   }
}

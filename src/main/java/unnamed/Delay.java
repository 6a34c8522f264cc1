/*
 * Declares a delay contract and, in DefaultImpls, static default bodies for two of its methods.
 * Method a finishes at once for non-positive times; otherwise it builds a continuation object,
 * hands it to z with the time and returns what that object's A yields. Method b forwards block
 * scheduling to the instance returned by nc0.a().
 */
package unnamed;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.DisposableHandle;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@hg1
public interface Delay {
   void z(long time, @NotNull tF<? super Unit> continuation);

   @NotNull
   DisposableHandle Z(long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context);

   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "Deprecated without replacement as an internal method never intended for public use"
   )
   @Nullable
   Object e0(long time, @NotNull qX<? super Unit> continuation);

   @SourceDebugExtension("SMAP\nDelay.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delay.kt\nkotlinx/coroutines/Delay$DefaultImpls\n+ 2 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,159:1\n310#2,11:160\n*S KotlinDebug\n*F\n+ 1 Delay.kt\nkotlinx/coroutines/Delay$DefaultImpls\n*L\n27#1:160,11\n*E\n")
   public static final class DefaultImpls {
      @Deprecated(
         level = DeprecationLevel.ERROR,
         message = "Deprecated without replacement as an internal method never intended for public use"
      )
      @Nullable
      public static Object a(@NotNull Delay $this, long time, @NotNull qX<? super Unit> $completion) {
         // Zero or negative delays return Unit without creating a continuation or calling z.
         if (time <= 0L) {
            return Unit.INSTANCE;
         } else {
            uF cancellable = new uF<>(Gg1.e($completion), 1);
            cancellable.W();
            $this.z(time, cancellable);
            Object result = cancellable.A();
            // When A returns the same value as Hg1.l(), k80.c is called with the caller's
            // continuation and that value is returned as is; any other result is replaced by Unit.
            if (result == Hg1.l()) {
               k80.c($completion);
            }

            return result == Hg1.l() ? result : Unit.INSTANCE;
         }
      }

      @NotNull
      public static DisposableHandle b(@NotNull Delay $this, long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext coroutineContext) {
         return nc0.a().Z(timeMillis, block, coroutineContext);
      }
   }
}

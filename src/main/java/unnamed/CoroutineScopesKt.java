/*
 * Static helpers that cancel, release, check and build scopes from ScopeProvider and KeyedContext2
 * values, wrapping each new context in a jX. No state is kept here, and each call reads scope.u2()
 * again. Both cancel helpers lead into cancelScope. The *Default variants clear one optional
 * argument by a mask bit before they delegate.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import org.jetbrains.annotations.NotNull;

public final class CoroutineScopesKt {

   public static final void cancelScope(@NotNull ScopeProvider scope, @Nullable CancellationException cause) {
      Hl1 job = scope.u2().f(Hl1.w);
      // If scope.u2() has no Hl1.w entry, the call fails with an IllegalStateException that names
      // the scope, rather than doing nothing.
      if (job == null) {
         throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
      } else {
         job.e(cause);
      }
   }

   public static void cancelScopeDefault(ScopeProvider scope, CancellationException cause, int mask, Object ignored) {
      // Bit 1 of mask drops the cause that was passed in: mask 1 cancels with null, and mask 0
      // keeps the given cause.
      if ((mask & 1) != 0) {
         cause = null;
      }
      cancelScope(scope, cause);
   }

   public static final void release(@NotNull ScopeProvider scope) {
      Xl1.z(scope.u2());
   }

   public static final boolean isActive(@NotNull ScopeProvider scope) {
      Hl1 job = scope.u2().f(Hl1.w);
      // When there is no Hl1.w entry, the scope counts as active.
      return job != null ? job.b() : true;
   }

   @NotNull
   public static final ScopeProvider createScope(@NotNull KeyedContext2 context) {
      KeyedContext2 scopeContext;
      // The Xl1.c result is added only when the lookup finds nothing, so an entry already in the
      // context is kept and not replaced.
      if (context.f(Hl1.w) == null) {
         scopeContext = context.f0(Xl1.c(null, 1, null));
      } else {
         scopeContext = context;
      }

      return new jX(scopeContext);
   }

   @NotNull
   public static final ScopeProvider createDefaultScope() {
      return new jX(lK3.c(null, 1, null).f0(Dispatchers.getMain()));
   }

   @NotNull
   public static final ScopeProvider plus(@NotNull ScopeProvider scope, @NotNull KeyedContext2 context) {
      return new jX(scope.u2().f0(context));
   }

   public static final void cancelWithMessage(@NotNull ScopeProvider scope, @NotNull String message, @Nullable Throwable cause) {
      cancelScope(scope, fy0.a(message, cause));
   }

   public static void cancelWithMessageDefault(ScopeProvider scope, String message, Throwable cause, int mask, Object ignored) {
      // Bit 2 of mask clears cause: mask 2 or 3 passes null, and mask 0 or 1 keeps it. The message
      // is passed on unchanged.
      if ((mask & 2) != 0) {
         cause = null;
      }

      cancelWithMessage(scope, message, cause);
   }

   @Nullable
   public static final <R> Object withChildScope(@NotNull Function2<? super ScopeProvider, ? super qX<? super R>, ? extends Object> block,
         @NotNull qX<? super R> continuation) {
      bb3 coroutine = new bb3<>(continuation.getContext(), continuation);
      Object result = Z34.d(coroutine, coroutine, block);
      if (result == Hg1.l()) {
         k80.c(continuation);
      }
      return result;
   }

   @Nullable
   public static final Object coroutineContext(@NotNull qX<? super KeyedContext2> continuation) {
      return continuation.getContext();
   }

   public static final Object throwUnsupported(qX<? super KeyedContext2> continuation) {
      Oc1.e(3);
      // If Oc1.e(3) returns, `throw null` raises a NullPointerException, so this method never
      // completes normally.
      throw null;
   }
}

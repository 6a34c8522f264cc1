/*
 * Java view of a Kotlin suspending state container. getState exposes a TransactionalSource.
 * collectWith runs a block with read access and a Boolean, and runSuspending runs a block with
 * write access. Both return Object under Kotlin's continuation-passing convention.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;

public interface SuspendingStateHolder<T> extends ResourceHandle {
  @NonNull
  TransactionalSource getState();

  @Nullable
  <R> Object collectWith(
      @NonNull MeteringCallback<? super ReadAccess<T>, ? super Boolean, ? super Continuation<? super R>, ? extends Object> block,
      @NonNull Continuation<? super R> continuation);

  @Nullable
  Object runSuspending(@NonNull TwoArgFunction<? super WriteAccess<T>, ? super Continuation<? super KotlinUnit>, ? extends Object> block,
      @NonNull Continuation<? super KotlinUnit> continuation);
}

package unnamed;

/**
 * In these suspend-style signatures, the Object return may be the coroutine suspension marker
 * rather than the result.
 */
public interface SuspendingStateHolder<T> extends ResourceHandle {
  @NonNull
  TransactionalSource getState();

  @Nullable4
  <R> Object collectWith(
      @NonNull MeteringCallback<? super ReadAccess<T>, ? super Boolean, ? super Continuation<? super R>, ? extends Object> block,
      @NonNull Continuation<? super R> continuation);

  @Nullable4
  Object runSuspending(@NonNull TwoArgFunction<? super WriteAccess<T>, ? super Continuation<? super KotlinUnit>, ? extends Object> block,
      @NonNull Continuation<? super KotlinUnit> continuation);
}

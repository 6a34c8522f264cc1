package unnamed;

public interface ReactiveDataFlow<T> {

    @NonNull Flow<T> asFlow();

    /**
     * Applies mutator through a continuation and returns its result as an untyped Object.
     */
    @Nullable4
    Object transformSuspend(@NonNull TwoArgFunction<? super T, ? super Continuation<? super T>, ? extends Object> mutator,
            @NonNull Continuation<? super T> continuation
    );
}

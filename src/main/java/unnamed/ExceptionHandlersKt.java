package unnamed;

public final class ExceptionHandlersKt {
    // Both handler types already are functions of the error; these only widen the type.
    @NotNullValue
    public static final ActionFunction<Throwable, KotlinUnit> asErrorHandler(@NotNullValue ErrorHandler handler) {
        return handler;
    }

    @NotNullValue
    public static final ActionFunction<Throwable, KotlinUnit> failureAsErrorHandler(@NotNullValue FailureHandler handler) {
        return handler;
    }

    /**
     * Passes th through unchanged, null included; the handler decides what a null error means.
     */
    public static final void handleError(@NotNullValue ActionFunction<? super Throwable, KotlinUnit> handler, @NullableValue Throwable th) {
        handler.invoke(th);
    }
}

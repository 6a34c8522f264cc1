package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExceptionHandlersKt {
    // Both handler types already are functions of the error; these only widen the type.
    @NotNull
    public static final ActionFunction<Throwable, KotlinUnit> asErrorHandler(@NotNull ErrorHandler handler) {
        return handler;
    }

    @NotNull
    public static final ActionFunction<Throwable, KotlinUnit> failureAsErrorHandler(@NotNull FailureHandler handler) {
        return handler;
    }

    /**
     * Passes th through unchanged, null included; the handler decides what a null error means.
     */
    public static final void handleError(@NotNull ActionFunction<? super Throwable, KotlinUnit> handler, @Nullable Throwable th) {
        handler.invoke(th);
    }
}

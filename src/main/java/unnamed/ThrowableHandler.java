package unnamed;

public abstract class ThrowableHandler extends LinkedNode implements Function1<Throwable, KotlinUnit> {
    /**
     * Implementations receive the throwable, which may be null.
     */
    public abstract void onError(@Nullable4 Throwable th);
}

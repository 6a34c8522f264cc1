package unnamed;

public interface TaskExecutor {
    void execute(@NonNull3 Runnable runnable);

    /**
     * The delay is in milliseconds and must not be negative.
     */
    void executeDelayed(@LongRange(from = 0) long delayMillis, @NonNull3 Runnable runnable);
}

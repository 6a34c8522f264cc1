package unnamed;

public final class FlowAdaptersKt {
    @NotNull2
    public static final <T> ProviderAdapter<T> asFlow(@NotNull2 Provider3<T> $this$asFlow) {
        // A null receiver fails here, before any adapter is created.
        NullChecks.checkParameterIsNotNull($this$asFlow, "<this>");
        return new ProviderAdapter<>($this$asFlow);
    }
}

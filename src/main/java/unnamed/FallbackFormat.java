package unnamed;

public final class FallbackFormat extends BaseTask3 implements MessageOrBuilder {
    // Not meant to be called; always throws.
    public FallbackFormat() {
        super(null);
        throw null;
    }

    /**
     * Only this constructor yields an instance; the no-argument one throws.
     */
    public FallbackFormat(RequestOptions2 base) {
        super(TaskDefaults.defaults());
    }
}

package unnamed;

public final class PlaceholderContentState extends BaseTask3 implements MessageOrBuilder {
    // Always fails; instances come from the other constructor.
    public PlaceholderContentState() {
        super(null);
        throw null;
    }

    /**
     * The argument is ignored; the state always comes from the default instance.
     */
    public PlaceholderContentState(ExtensionRegistry unused) { super(DefaultInstances.getDefaultInstance()); }
}

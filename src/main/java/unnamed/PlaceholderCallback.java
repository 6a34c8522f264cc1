package unnamed;

public final class PlaceholderCallback extends BaseTask3<EngagementMessage>
        implements Ak5 {

    public PlaceholderCallback() {
        super(unavailable());
    }

    public PlaceholderCallback(ImageReader16BitExtractor imageReader16BitExtractor) {
        // The argument is ignored; every instance starts from the default message.
        super(EngagementMessage.getDefaultInstance());
    }

    // Throws before the superclass constructor runs; the no-argument constructor is not usable.
    private static EngagementMessage unavailable() {
        throw null;
    }
}

/*
 * Only the BuilderTag constructor yields an instance, built on ProtoMessage's default instance;
 * the no-argument constructor always throws.
 */
package unnamed;

public final class FallbackHolder extends MessageBuilder implements MessageOrBuilder {
    public FallbackHolder() {
        super(alwaysThrow());
    }

    private static <T> T alwaysThrow() {
        throw null;
    }

    public FallbackHolder(BuilderTag tag) {
        super(ProtoMessage.getDefaultInstance());
    }
}

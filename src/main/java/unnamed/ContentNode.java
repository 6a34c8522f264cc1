package unnamed;

/**
 * A scope provider that exposes its content and parent provider.
 */
public interface ContentNode extends ScopeProvider {
    @Gm2
    NodeContent getContent();

    @Gm2
    ScopeProvider getParentNode();
}

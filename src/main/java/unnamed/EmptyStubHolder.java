package unnamed;

/**
 * Declares a final subclass of EmptyStubBase that adds no members.
 */
public final class EmptyStubHolder extends EmptyStubBase {
}

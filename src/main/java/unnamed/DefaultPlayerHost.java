/*
 * Holds a BaseViewModelHolder seeded with the default PlayerHostProto instance; only the tagged
 * constructor builds one.
 */
package unnamed;

public final class DefaultPlayerHost extends BaseViewModelHolder implements T35 {

    public DefaultPlayerHost(ConstructorTag tag) {
        super(PlayerHostProto.getDefaultInstance());
    }

    // never reached in use; always fails
    public DefaultPlayerHost() {
        super(null);
        throw null;
    }
}

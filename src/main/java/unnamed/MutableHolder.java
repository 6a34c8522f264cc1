/*
 * Mutable record bound to a required owner, with public count, timestamp and payload fields.
 */
package unnamed;

import java.util.Objects;

public final class MutableHolder {
    public final EmptyMapHolder owner;
    public int count;
    public long timestamp;
    public Object payload;

    /**
     * This constructor always ends in a NullPointerException, so only the owner constructor
     * produces instances.
     */
    public MutableHolder() {
        int zero = EmptyMapHolder.ZERO;
        throw null;
    }

    public MutableHolder(EmptyMapHolder owner) {
        super();
        Objects.requireNonNull(owner);
        this.owner = owner;
    }
}

/*
 * Key pairing an object reference with an int; two keys match only when they hold the very same
 * object and equal ids.
 */
package unnamed;

public final class IdentityPair2 {
    public final Object target;
    public final int id;

    public IdentityPair2(Object object, int id) {
        this.target = object;
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IdentityPair2)) {
            return false;
        }
        IdentityPair2 other = (IdentityPair2) o;
        return (target == other.target) && (id == other.id);
    }

    @Override
    public final int hashCode() {
        // identityHashCode keeps the hash consistent with the == test in equals.
        return System.identityHashCode(target) * 0xffff + id;
    }
}

package unnamed;

/**
 * Single-method interface: provide returns an Object, with no type or nullness constraint.
 */
public interface ValueProvider4
{
    Object provide();
}

/*
 * Holds one key with the two values found for it, and builds an IllegalArgumentException
 * describing the clash without throwing it. For key k with values 1 and 2, the message reads:
 * Multiple entries with same key: k=1 and k=2.
 */
package unnamed;

public final class KeyValueTriple {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public KeyValueTriple(
        Object key,
        Object firstValue,
        Object secondValue
    ) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyException() {
        return new IllegalArgumentException(
            "Multiple entries with same key: "
                + key + "=" + firstValue
                + " and "
                + key + "=" + secondValue
        );
    }
}

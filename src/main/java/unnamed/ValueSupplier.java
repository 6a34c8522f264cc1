/*
 * Message-style accessor that adds a single long value to MessageLiteOrBuilder22.
 */
package unnamed;

public interface ValueSupplier extends MessageLiteOrBuilder22 {
    long getValue();
}

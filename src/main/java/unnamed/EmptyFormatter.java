/*
 * Subclasses Formatter2 without adding or overriding anything, so it inherits all of its
 * behaviour.
 */
package unnamed;

public final class EmptyFormatter extends Formatter2 {
}

/*
 * An empty final class with nothing declared inside it.
 */
package unnamed;

public final class UnusedHolder2 {
}

/*
 * Declares an empty, non-final class with no members of its own.
 */
package unnamed;

public class EmptyPlaceholder4 {
}

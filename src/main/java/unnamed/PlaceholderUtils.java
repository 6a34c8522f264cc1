/*
 * Declares an empty final class, with only the implicit public constructor.
 */
package unnamed;

public final class PlaceholderUtils {
}

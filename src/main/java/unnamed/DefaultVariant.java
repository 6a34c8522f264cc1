/*
 * A BaseVariant subclass that adds no members and inherits everything.
 */
package unnamed;

public final class DefaultVariant extends BaseVariant {
}

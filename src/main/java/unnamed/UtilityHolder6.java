/*
 * A final class with no declared members. Only its implicit no-argument constructor and inherited
 * Object methods are available.
 */
package unnamed;

public final class UtilityHolder6 {
}

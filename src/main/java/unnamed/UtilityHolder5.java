/*
 * Final class with an empty body; it declares no members.
 */
package unnamed;

public final class UtilityHolder5 {
}

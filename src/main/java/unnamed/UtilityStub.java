/*
 * Declares a final class with no members in its body.
 */
package unnamed;

public final class UtilityStub {
}

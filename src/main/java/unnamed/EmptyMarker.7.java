/*
 * Declares a final class that has no members and carries no state.
 */
package unnamed;

public final class EmptyMarker {
}

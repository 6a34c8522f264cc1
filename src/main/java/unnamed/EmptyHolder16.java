/*
 * Declares an empty final class that carries no fields, methods or state.
 */
package unnamed;

public final class EmptyHolder16 {
}

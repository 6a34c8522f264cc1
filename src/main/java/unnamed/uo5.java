/*
 * Generic interface with type parameters F and T that declares no methods.
 */
package unnamed;

public interface uo5<F, T> {
}

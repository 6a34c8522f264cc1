/*
 * Functional contract that merges two boolean inputs into one boolean result.
 */
package unnamed;

public interface BooleanCombiner {
	boolean combine(boolean first, boolean second);
}

/*
 * Declares a single operation that combines two strings into one.
 */
package unnamed;

public interface StringMerger {
    String merge(String left, String right);
}

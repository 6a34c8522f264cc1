/*
 * Single-method contract for anything that can report a string value.
 */
package unnamed;

public interface ValueProvider {
	String getValue();
}

/*
 * Declares a single query through which implementers report whether they are enabled.
 */
package unnamed;

public interface Checkable {
    boolean isEnabled();
}

/*
 * Supplies one string through its single method, getLabel.
 */
package unnamed;

public interface TextSupplier {
    String getLabel();
}

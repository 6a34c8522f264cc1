/*
 * Lists three modes: source, transformed, or none.
 */
package unnamed;

public enum SourceMode {
    /**
     * Source.
     */
    SOURCE,

    /**
     * Transformed.
     */
    TRANSFORMED,

    /**
     * None.
     */
    NONE;

}

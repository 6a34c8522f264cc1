/*
 * Enumerates two modes, PERCENT and INDEX, which carry no fields or behaviour of their own.
 */
package unnamed;

public enum ValueMode {

    PERCENT,
    INDEX,
}

/*
 * A compile-time constant, so callers inline the value 20.
 */
package unnamed;

public final class Limits {
   public static final int defaultLimit = 20;
}

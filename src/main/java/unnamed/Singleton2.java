/*
 * Creates one instance when the class is initialized and exposes it as INSTANCE.
 */
package unnamed;

public final class Singleton2 {
   public static final Singleton2 INSTANCE = new Singleton2();
}

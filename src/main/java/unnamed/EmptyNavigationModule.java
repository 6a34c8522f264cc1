/*
 * Adds nothing to BaseNavigationModule; it only gives a final concrete subclass.
 */
package unnamed;

public final class EmptyNavigationModule extends BaseNavigationModule {}

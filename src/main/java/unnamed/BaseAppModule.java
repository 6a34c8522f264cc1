/*
 * Declares a final subclass of ModuleBase with no members of its own.
 */
package unnamed;

public final class BaseAppModule extends ModuleBase {}

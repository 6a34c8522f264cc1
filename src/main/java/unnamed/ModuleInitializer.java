/*
 * Offers a static initialize method with an empty body, so calling it has no effect.
 */
package unnamed;

public final class ModuleInitializer {
    public static void initialize() {}
}

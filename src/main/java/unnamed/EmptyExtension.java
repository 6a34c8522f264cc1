/*
 * Final subclass of ExtensionBase that declares nothing, so it inherits all behaviour unchanged.
 */
package unnamed;

public final class EmptyExtension extends ExtensionBase {}

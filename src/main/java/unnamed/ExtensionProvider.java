package unnamed;

/**
 * withParams yields a provider bound to the given params, and isEnabled answers for that provider.
 */
public abstract class ExtensionProvider {

  /**
   * Returns a provider that uses the given params.
   */
  @NonNull3
  public abstract ExtensionProvider withParams(@NonNull3 ExtensionParams params);

  /**
   * Whether the flag is enabled.
   */
  public abstract boolean isEnabled();

}

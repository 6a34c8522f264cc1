package unnamed;

import androidx.annotation.NonNull;

/**
 * withParams yields a provider bound to the given params, and isEnabled answers for that provider.
 */
public abstract class ExtensionProvider {

  /**
   * Returns a provider that uses the given params.
   */
  @NonNull
  public abstract ExtensionProvider withParams(@NonNull ExtensionParams params);

  /**
   * Whether the flag is enabled.
   */
  public abstract boolean isEnabled();

}

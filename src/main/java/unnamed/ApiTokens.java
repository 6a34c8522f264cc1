package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Both tokens are compile-time constants, so their values are inlined wherever they are used.
 */
public final class ApiTokens {

  /**
   * Primary api token.
   */
  @NotNull
  public static final String PRIMARY_TOKEN = "YOUR_PRIMARY_TOKEN";

  /**
   * Secondary api token.
   */
  @NotNull
  public static final String SECONDARY_TOKEN = "YOUR_SECONDARY_TOKEN";

}

package unnamed;

/**
 * Default values for getters, {@code limit} parameters and filters.
 */
public final class StubDefaults {
  /**
   * The default value returned for any getter.
   */
  public static com.google.common.collect.J emptyList(MethodCalls.Invocation getter) {
    // The getter argument is ignored, so every call gets the same result.
    return com.google.common.collect.J.V();
  }

  /** The default `limit` parameter for any call that takes a `limit` parameter. */
  @SuppressWarnings("checkstyle:Indentation")
public static int defaultLimit(MethodCalls.Invocation invocation, int limit) {
    // The passed limit is ignored, so every call gets this same fixed value.
    return -0x7fffffff;
  }

  /**
   * By default, a filter accepts anything for any given filter name.
   */
  public static boolean acceptAll(MethodCalls.Invocation filter, String filterName) {
    // Both arguments are ignored, so no filter name ever rejects anything.
    return true;
  }
}

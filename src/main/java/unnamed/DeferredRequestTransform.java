/*
 * For each input ScriptValue, copies the stored RequestBuilder2 and adds the value under the
 * stored path.
 */
package unnamed;

public final class DeferredRequestTransform implements Function5 {
  public final RequestBuilder2 provider;
  public final String path;

  public DeferredRequestTransform(RequestBuilder2 provider, String path) {
    this.provider = provider;
    this.path = path;
  }

  @Override
  public final RequestBuilder2 apply(ScriptValue input) {
    // Copying first keeps the stored builder unchanged, so each call starts from the same state.
    RequestBuilder2 copy = provider.copy();
    copy.addScriptValue(path, input);
    return copy;
  }
}

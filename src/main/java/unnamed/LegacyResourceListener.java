/*
 * A deprecated base for RequestListener. Subclasses must supply the six-argument onResourceReady,
 * and onCleared has an empty default.
 */
package unnamed;

@Deprecated
public abstract class LegacyResourceListener<ResourceT> implements RequestListener<ResourceT> {
  public abstract boolean onResourceReady(
      ResourceT resource,
      Object model,
      Target4<ResourceT> target,
      DataSource2 dataSource,
      boolean isFirstResource,
      boolean isSynchronous);

  public void onCleared(Object model) {
    // do nothing
  }
}

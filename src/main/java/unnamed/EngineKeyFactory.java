/*
 * Builds an EngineKey from model, signature, size, transformations, resource and transcode classes
 * and options, passed in unchanged order; create is not final, so subclasses can override it.
 */
package unnamed;

import java.util.Map;

public class EngineKeyFactory {
  public EngineKey create(
      Object model,
      Key signature,
      int width,
      int height,
      Map<Class<?>, Transformation<?>> transformations,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      Options options) {
    return new EngineKey(
        model, signature, width, height, transformations, resourceClass, transcodeClass, options);
  }
}

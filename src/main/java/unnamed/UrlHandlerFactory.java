/*
 * Dagger factory for UrlHandler: get builds a handler from the UrlConfig its provider returns, and
 * newInstance builds one from a config the caller supplies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UrlHandlerFactory implements Factory<UrlHandler> {
  public final Provider<UrlConfig> urlManagerProvider;

  public UrlHandlerFactory(Provider<UrlConfig> urlManagerProvider) {
    this.urlManagerProvider = urlManagerProvider;
  }

  public static UrlHandlerFactory create(Provider<UrlConfig> urlManagerProvider) {
    return new UrlHandlerFactory(urlManagerProvider);
  }

  public static UrlHandler newInstance(UrlConfig urlManager) {
    return new UrlHandler(urlManager);
  }

  @Override
  public UrlHandler get() {
    // Builds a new handler on every call.
    return new UrlHandler(urlManagerProvider.get());
  }
}

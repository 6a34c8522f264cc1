package unnamed;

/**
 * get() builds a new UrlHandler on every call. newInstance serves callers that already hold a
 * UrlConfig.
 */
public final class UrlHandlerFactory implements Factory<UrlHandler> {
  public final Provider2<UrlConfig> urlManagerProvider;

  public UrlHandlerFactory(Provider2<UrlConfig> urlManagerProvider) {
    this.urlManagerProvider = urlManagerProvider;
  }

  public static UrlHandlerFactory create(Provider2<UrlConfig> urlManagerProvider) {
    return new UrlHandlerFactory(urlManagerProvider);
  }

  public static UrlHandler newInstance(UrlConfig urlManager) {
    return new UrlHandler(urlManager);
  }

  @Override
  public UrlHandler get() {
    return new UrlHandler(urlManagerProvider.get());
  }
}

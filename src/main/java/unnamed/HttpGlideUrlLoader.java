package unnamed;

import java.io.InputStream;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fetches an {@link InputStream} for a {@link ModelUrl} through {@link HttpUrlFetcher}.
 */
public class HttpGlideUrlLoader implements ModelLoader<ModelUrl, InputStream> {
  /**
   * Read per request from Options. The default is 2500.
   */
  public static final Option<Integer> TIMEOUT =
      Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  @Nullable
  public final ModelCache<ModelUrl, ModelUrl> modelCache;

  /**
   * Constructor for a HttpGlideUrlLoader.
   *
   * @param modelCache An optional {@link ModelCache} for {@link ModelUrl ModelUrls}, this can be null.
   */
  public HttpGlideUrlLoader(@Nullable ModelCache<ModelUrl, ModelUrl> modelCache) {
    this.modelCache = modelCache;
  }

  /** Constructor for a HttpGlideUrlLoader. */
  public HttpGlideUrlLoader() {
    this(null);
  }

  @Override
  public LoadData<InputStream> buildLoadData(
      @NonNull ModelUrl model, int width, int height, @NonNull Options options) {
    ModelUrl url = model;
    if (modelCache != null) {
      // Cached with width and height 0, so every size shares one entry. The first time a model is
      // seen, it is stored as its own value.
      url = modelCache.get(model, 0, 0);
      if (url == null) {
        modelCache.put(model, 0, 0, model);
        url = model;
      }
    }
    int timeout = options.get(TIMEOUT);
    return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
  }

  @Override
  public boolean handles(@NonNull ModelUrl model) {
    // Every model is accepted.
    return true;
  }

  /**
   * The default factory for {@link HttpGlideUrlLoader HttpUrlLoaders}.
   */
  public static class Factory implements ModelLoaderFactory<ModelUrl, InputStream> {
    /**
     * One cache per factory, shared by every loader it builds, with a size of 500.
     */
    public final ModelCache<ModelUrl, ModelUrl> modelCache = new ModelCache<>(500L);

    @NonNull
    @Override
    public ModelLoader<ModelUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpGlideUrlLoader(modelCache);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}

/*
 * Loads data for an Android resource id through a pluggable ResourceOpener. buildLoadData takes
 * Resources from the theme in the options, or else from the application context, and wraps a
 * ResourceFetcher with a key built from the id. The fetcher opens the resource when loadData runs
 * and passes it, or a not-found error, to the callback. cleanup later closes the opened data.
 * Three nested factories act as both factory and opener, covering raw file descriptors, drawables
 * and raw streams.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A ModelLoader for resource ids.
 *
 * @param <DataT> The type of data that will be opened from the resource.
 */
public final class ResourceLoader2<DataT> implements ModelLoader<Integer, DataT> {
  public final ResourceOpener<DataT> opener;
  /**
   * Application context taken from the given one; its Resources serve when the options carry no
   * theme.
   */
  public final Context appContext;

  public ResourceLoader2(Context context, ResourceOpener<DataT> opener) {
    appContext = context.getApplicationContext();
    this.opener = opener;
  }

  /**
   * Returns a factory that produces ModelLoaders that load AssetFileDescriptors for resource ids
   * using the application context.
   */
  public static ModelLoaderFactory<Integer, AssetFileDescriptor> createFileDescriptorFactory(
      Context context) {
    return new FileDescriptorFactory(context);
  }

  /**
   * Returns a factory that produces ModelLoaders that load Drawables for resource ids using the
   * application context.
   */
  public static ModelLoaderFactory<Integer, Drawable> createDrawableFactory(Context context) {
    return new DrawableFactory(context);
  }

  /**
   * Returns a factory that produces ModelLoaders that load InputStreams for resource ids using the
   * application context.
   */
  public static ModelLoaderFactory<Integer, InputStream> createStreamFactory(Context context) {
    return new StreamFactory(context);
  }

  @Override
  public LoadData<DataT> buildLoadData(
      @NonNull Integer model, int width, int height, @NonNull LoadOptions options) {
    // A theme in the options takes precedence, and its Resources are used instead of the
    // application's.
    Resources.Theme theme = options.get(ResourceOptions.THEME);

    Resources resources = theme != null ? theme.getResources() : appContext.getResources();
    return new LoadData<>(new ResourceKey(model), new ResourceFetcher<>(theme, resources, opener,
        model));
  }

  @Override
  public boolean handles(@NonNull Integer model) {
    // Accepts every Integer; an id that does not exist only shows up when the fetcher opens it.
    return true;
  }

  /** Exposes resources using {@link Resources#openRawResourceFd(int)}. */
  public static final class FileDescriptorFactory
      implements ModelLoaderFactory<Integer, AssetFileDescriptor>,
          ResourceOpener<AssetFileDescriptor> {
    public final Context context;

    public FileDescriptorFactory(Context context) {
      this.context = context;
    }

    /**
     * Each factory passes itself as the opener, so the data type it builds matches what it opens.
     */
    @Override
    @NonNull
    public ModelLoader<Integer, AssetFileDescriptor> build(@NonNull MultiModelLoaderFactory factory) {
      return new ResourceLoader2<>(context, this);
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
      return AssetFileDescriptor.class;
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

    @Override
    public AssetFileDescriptor openResource(
        @Nullable Resources.Theme theme, Resources resources, int resourceId) {
      return resources.openRawResourceFd(resourceId);
    }

    @Override
    public void close(AssetFileDescriptor data) throws IOException {
      data.close();
    }
  }

  /** Exposes resources using {@link DrawableLoader#getDrawable(Context, int, Resources.Theme)}. */
  public static final class DrawableFactory
      implements ModelLoaderFactory<Integer, Drawable>, ResourceOpener<Drawable> {

    public final Context context;

    public DrawableFactory(Context context) {
      this.context = context;
    }

    @Override
    @NonNull
    public ModelLoader<Integer, Drawable> build(@NonNull MultiModelLoaderFactory factory) {
      return new ResourceLoader2<>(context, this);
    }

    @Override
    public Class<Drawable> getDataClass() {
      return Drawable.class;
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

    /**
     * Goes through DrawableLoader with the factory's context and the theme; the resources argument
     * is not used.
     */
    @Override
    public Drawable openResource(
        @Nullable Resources.Theme theme, Resources resources, int resourceId) {
      return DrawableLoader.getDrawable(context, resourceId, theme);
    }

    /**
     * Drawables are not closed.
     */
    @Override
    public void close(Drawable data) throws IOException {
      // Do nothing.
    }
  }

  /** Exposes resources using {@link Resources#openRawResource(int)}. */
  public static final class StreamFactory
      implements ModelLoaderFactory<Integer, InputStream>, ResourceOpener<InputStream> {
    public final Context context;

    public StreamFactory(Context context) {
      this.context = context;
    }

    @Override
    @NonNull
    public ModelLoader<Integer, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
      return new ResourceLoader2<>(context, this);
    }

    @Override
    public Class<InputStream> getDataClass() {
      return InputStream.class;
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

    @Override
    public InputStream openResource(
        @Nullable Resources.Theme theme, Resources resources, int resourceId) {
      return resources.openRawResource(resourceId);
    }

    @Override
    public void close(InputStream data) throws IOException {
      data.close();
    }
  }

  /**
   * Strategy the fetcher uses to open, release and name the type of one kind of data.
   */
  public interface ResourceOpener<DataT> {
    DataT openResource(@Nullable Resources.Theme theme, Resources resources, int resourceId);

    void close(DataT data) throws IOException;

    Class<DataT> getDataClass();
  }

  /**
   * Opens one resource on demand and keeps it in data until cleanup closes it.
   */
  public static final class ResourceFetcher<DataT> implements DataFetcher<DataT> {
    public final int resourceId;
    @Nullable public final Resources.Theme theme;
    public final Resources resources;
    public final ResourceOpener<DataT> opener;
    @Nullable public DataT data;

    public ResourceFetcher(
        @Nullable Resources.Theme theme,
        Resources resources,
        ResourceOpener<DataT> opener,
        int resourceId) {
      this.theme = theme;
      this.resources = resources;
      this.opener = opener;
      this.resourceId = resourceId;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super DataT> callback) {
      // Only Resources.NotFoundException becomes onLoadFailed; other runtime exceptions from the
      // opener propagate out of loadData.
      try {
        data = opener.openResource(theme, resources, resourceId);
        callback.onDataReady(data);
      } catch (Resources.NotFoundException e) {
        callback.onLoadFailed(e);
      }
    }

    @Override
    public void cleanup() {
      // Skipped when nothing was opened; an IOException from closing is swallowed.
      if (data != null) {
        try {
          opener.close(data);
        } catch (IOException e) {
          // Ignored.
        }
      }
    }

    /**
     * Opening happens synchronously inside loadData, so there is nothing to interrupt.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<DataT> getDataClass() {
      return opener.getDataClass();
    }

    @NonNull
    @Override
    public DataSource2 getDataSource() {
      // Always reported as local data.
      return DataSource2.LOCAL;
    }
  }
}

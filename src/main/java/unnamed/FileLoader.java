package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;

/**
 * An implementation of {@link ModelLoader} that works to map File
 * models to specific types of data.
 *
 * @param <Data>
 *     The type of data that a given {@link DataFetcher} will
 *     retrieve for a {@link File}.
 */
public class FileLoader<Data> implements ModelLoader<File, Data> {
  public static final String TAG = "FileLoader";

  public final Opener<Data> opener;

  public FileLoader(Opener<Data> opener) {
    this.opener = opener;
  }

  @Override
  public boolean handles(@NonNull File file) {
    // Accepts every File. Whether it exists is only found out at open, where a missing file goes
    // to onLoadFailed.
    return true;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull File file, int width, int height,
      @NonNull Options options) {
    // The cache key is the File alone. Width, height and options affect neither the key nor the
    // fetch.
    return new LoadData<>(new ObjectKey(file), new FileFetcher<>(file, opener));
  }

  /** Opens a resource for reading from a local file. */
  public interface Opener<Data> {
    Data open(File file) throws FileNotFoundException;

    void close(Data data) throws IOException;

    Class<Data> getDataClass();
  }

  public static final class FileFetcher<Data> implements DataFetcher<Data> {
    public final File file;
    public final Opener<Data> opener;

    /**
     * Set by loadData and kept so cleanup can close it.
     */
    public Data data;

    public FileFetcher(File file, Opener<Data> opener) {
      this.file = file;
      this.opener = opener;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
      try {
        // Only FileNotFoundException is caught. Other exceptions from the opener or the callback
        // propagate to the caller.
        data = opener.open(file);
        callback.onDataReady(data);
      } catch (FileNotFoundException e) {
        // The log is gated on the DEBUG level for TAG, but the failure always reaches the
        // callback.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
          Log.d(TAG, "Failed to open file", e);
        }
        callback.onLoadFailed(e);
      }
    }

    @Override
    public void cleanup() {
      // Null when open failed or loadData never ran, so there is nothing to close.
      if (data != null) {
        try {
          opener.close(data);
        } catch (IOException e) {
          // Ignored.
        }
      }
    }

    /**
     * Opening happens synchronously inside loadData, so there is nothing in flight to stop.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<Data> getDataClass() {
      return opener.getDataClass();
    }

    @NonNull
    @Override
    public DataSource2 getDataSource() {
      // Reported as LOCAL because data comes straight from the file system.
      return DataSource2.LOCAL;
    }
  }

  /** Factory for loading {@link InputStream}s from File. */
  public static class StreamFactory extends FileFactory<InputStream> {
    public StreamFactory() {
      super(
          new Opener<InputStream>() {
            @Override
            public Class<InputStream> getDataClass() {
              return InputStream.class;
            }

            @Override
            public InputStream open(File file) throws FileNotFoundException {
              return new FileInputStream(file);
            }

            @Override
            public void close(InputStream inputStream) throws IOException {
              inputStream.close();
            }
          });
    }
  }

  /** Factory for loading {@link ParcelFileDescriptor}s from File. */
  public static class FileDescriptorFactory extends FileFactory<ParcelFileDescriptor> {
    public FileDescriptorFactory() {
      super(
          new Opener<ParcelFileDescriptor>() {
            @Override
            public Class<ParcelFileDescriptor> getDataClass() {
              return ParcelFileDescriptor.class;
            }

            @Override
            public ParcelFileDescriptor open(File file) throws FileNotFoundException {
              // Opened read-only. Writes through this descriptor fail.
              return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            }

            @Override
            public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
              parcelFileDescriptor.close();
            }
          });
    }
  }

  /**
   * Factory that produces {@link FileLoader}s for a given {@link Opener}.
   *
   * @param <Data>
   *     The type of data to be loaded (ex. InputStream or ParcelFileDescriptor).
   */
  public static class FileFactory<Data> implements ModelLoaderFactory<File, Data> {
    public final Opener<Data> opener;

    public FileFactory(Opener<Data> opener) {
      this.opener = opener;
    }

    @NonNull
    @Override
    public final ModelLoader<File, Data> build(@NonNull MultiModelLoaderFactory multiFactory) {
      // Each build returns a new loader sharing this factory's opener. multiFactory is not used.
      return new FileLoader<>(opener);
    }

    /**
     * Holds only the opener, so there is nothing to release.
     */
    @Override
    public final void teardown() {
      // Do nothing.
    }
  }
}

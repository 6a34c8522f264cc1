package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;

/**
 * Uses an {@link InputStream} to fetch data for a resource from an {@link
 * AssetManager}.
 */
public class AssetStreamFetcher extends Fetcher<InputStream> {

  public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @NonNull
  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override
  public void close(InputStream data) throws IOException {
    data.close();
  }

  @Override
  public InputStream loadData(AssetManager assetManager, String path) throws IOException {
    // Opens a new stream on each call. close() closes it, so every stream returned here must reach
    // close exactly once.
    return assetManager.open(path);
  }
}

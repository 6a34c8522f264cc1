/*
 * Stores, loads and removes DownloadedTrackInfo values keyed by product id.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.DownloadedTrackInfo;

public interface DownloadedTrackStore {
  void save(DownloadedTrackInfo value, String productId);
  DownloadedTrackInfo load(String productId);
  void remove(String productId);
}

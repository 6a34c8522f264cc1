package unnamed;

import android.net.Uri;

/** Loads a {@link PlaylistInfo3} for a given {@link Uri}. */
public interface UriLoader {
  /**
   * Returns a future for the {@link PlaylistInfo3} of a given {@link Uri}.
   *
   * @param item The {@link Uri} to load.
   */
  FN3<PlaylistInfo3> load(Uri item);
}

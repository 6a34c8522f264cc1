/*
 * Declares operations on remote playlist records: fetching one or several records, fetching
 * playlists and their items, and saving, updating, removing and deleting them. begin, commit,
 * rollback, clear and hasNext take no arguments, so any state they work on is held by the
 * implementation. Only fetchRecord, fetchRecords, removeItems, fetchPlaylistItems, fetchPlaylist
 * and deletePlaylist declare APIException; the save and update methods declare no checked
 * exception.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.data.model.MyPlaylistDetail;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;

public interface SyncApi {
  void clear();

  void begin();

  /**
   * Returns a non-null detail for the named record in the given playlist, or throws APIException.
   */
  @NonNull MyPlaylistDetail fetchRecord(@NonNull String recordName,
      @NonNull String playlistUniqueId) throws APIException;

  /**
   * Like fetchRecord but also takes an access token, user id and list of record ids, still
   * yielding one combined detail.
   */
  @NonNull MyPlaylistDetail fetchRecords(@NonNull String recordName,
      @NonNull String playlistUniqueId, @NonNull String accessToken, @NonNull String userId,
      @NonNull List<String> recordIds) throws APIException;

  void removeItems(@NonNull String recordName, @NonNull String playlistUniqueId, @NonNull List<String> recordIds) throws APIException;

  /**
   * Takes record ids and tracks as separate lists; nothing here ties their lengths or order
   * together.
   */
  void savePlaylistItems(@NonNull String userId, @NonNull String recordName,
      @NonNull String accessToken, @NonNull String recordUrl, @NonNull List<String> recordIds,
      @NonNull List<? extends PlaylistTrack> playlistTracks);

  /**
   * limit is a plain int with no range stated; the result is a non-null list.
   */
  @NonNull List<MyStreamPlaylistInfo> fetchPlaylistItems(int limit,
      @NonNull String playlistUniqueId) throws APIException;

  @NonNull MyStreamPlaylistInfo fetchPlaylist(@NonNull String recordName, @NonNull String accessToken,
      @NonNull String recordId) throws APIException;

  boolean hasNext();

  void commit();

  void rollback();

  /**
   * Same parameters as savePlaylistItems.
   */
  void updatePlaylist(@NonNull String userId, @NonNull String recordName,
      @NonNull String accessToken, @NonNull String recordUrl, @NonNull List<String> recordIds,
      @NonNull List<? extends PlaylistTrack> playlistTracks);

  /**
   * Updates by record name and playlist id without access token or user id.
   */
  void updatePlaylistInfo(@NonNull String recordName, @NonNull String playlistUniqueId,
      @NonNull List<String> recordIds, @NonNull List<? extends PlaylistTrack> playlistTracks);

  void deletePlaylist(@NonNull String recordName, @NonNull String recordId) throws APIException;
}

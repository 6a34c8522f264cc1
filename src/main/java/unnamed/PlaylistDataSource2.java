/*
 * Declares storage operations for playlists and their tracks, most of them keyed by a playlist id
 * string. Playlists can be created, looked up, counted, flagged and edited field by field. Tracks
 * can be added, inserted, updated, removed, replaced or cleared. Several track-changing methods
 * return the resulting PlaylistTrack list.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;

public interface PlaylistDataSource2 {
	boolean updatePlaylistState(String playlistId, int state);

	Playlist createPlaylist(String userId, String title, String description, int type);

	boolean updatePlaylistTitle(String playlistId, String title);

	boolean updatePlaylist(Playlist playlist);

	/**
	 * Takes plain Track values but returns PlaylistTrack entries, so callers receive
	 * playlist-specific objects rather than their inputs.
	 */
	List<PlaylistTrack> addTracks(String playlistId, List<Track> tracks, Date date);

	boolean updatePlaylistDescription(String playlistId, String description);

	boolean deletePlaylist(String playlistId);

	boolean updatePlaylistFlag(String playlistId, boolean flag);

	PlaylistTrack updateTrack(String playlistId, PlaylistTrack track);

	List<Record<Playlist>> getPlaylists(String userId, String query);

	long countPlaylists(int type);

	boolean updatePlaylistDate(String playlistId, Date date);

	boolean updatePlaylistTime(String playlistId, long time);

	List<PlaylistTrack> addTrack(String playlistId, Track track);

	List<String> getTrackIds(String playlistId);

	List<PlaylistTrack> removeTracks(String playlistId, List<PlaylistTrack> tracks);

	boolean clearTracks(String playlistId);

	/**
	 * Unlike the other track-changing methods, this returns nothing.
	 */
	void replaceTracks(String playlistId, List<PlaylistTrack> tracks);

	List<PlaylistTrack> removeTrack(String playlistId, PlaylistTrack track);

	boolean addPlaylist(Playlist playlist, List<Track> tracks);

	boolean updatePlaylistValue(String playlistId, String value);

	boolean hasPlaylist(String playlistId);

	boolean markPlaylist(String playlistId);

	List<PlaylistTrack> insertTracks(String playlistId, List<Track> tracks, Date date);

	int updateTrackState(String playlistId, String trackId, String state);

	int countTracks(String playlistId, String trackId, String state);
}

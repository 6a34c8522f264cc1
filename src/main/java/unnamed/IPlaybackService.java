/*
 * A Binder interface for a playback service; each call can throw RemoteException when the remote
 * process dies or the transaction fails. Most calls take an int, then strings and Bundles. Each
 * void method takes a callback-typed object as its last argument, while the others return a Bundle
 * or an int directly. Parameter names do not always match their types, so rely on the declared
 * types.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import com.lanretix.android.UtaPass.nowplaying.LyricsView.LyricsCallback;

public interface IPlaybackService extends IInterface {
    void notifyStateChanged(int playerState, String trackId, Bundle metadata, StateChangeCallback callback) throws RemoteException;

    void notifyMetadataChanged(int packageVersion, String mediaId, Bundle mediaMetadata, MetadataCallback callback) throws RemoteException;

    Bundle queryStatus(int userId, String songId, String query, String extras) throws RemoteException;

    /**
     * The last argument, actionType, is a Bundle.
     */
    Bundle sendCommand(int userId, String songId, String playback, Bundle actionType) throws RemoteException;

    void registerCallback(int userId, String songId, Bundle query, BundleCallback3 bundle) throws RemoteException;

    Bundle queryPlaylist(int userId, String songId, String extras, String actionType, String query) throws RemoteException;

    Bundle queryTrackInfo(int packageVersion, String mediaId, String packageName, String extras, Bundle playbackState) throws RemoteException;

    void subscribeUpdates(int packageVersion, String packageName, Bundle state, BundleCallback2 callback) throws RemoteException;

    void unsubscribeUpdates(int packageVersion, String packageName, Bundle state, UnsubscribeCallback callback) throws RemoteException;

    Bundle fetchArtwork(int userId, String packageName, String query, Bundle key) throws RemoteException;

    /**
     * The last argument is a Bundle, not a callback object; the result comes back as the int
     * return value.
     */
    int updateSetting(int packageVersion, String packageName, String sessionTag, Bundle callback) throws RemoteException;

    Bundle requestPlayback(int packageVersion, String packageName, String sessionId, Bundle query, Bundle extras) throws RemoteException;

    void unregisterCallback(int packageVersion, String packageName, Bundle songId, BundleCallback callback) throws RemoteException;

    Bundle requestSearch(int packageVersion, String packageName, String type, String queryString, String trackId, Bundle songId) throws RemoteException;

    /**
     * mediaId is the CancelCallback object here, and trackId is a Bundle.
     */
    void cancelRequest(int packageVersion, String packageName, Bundle trackId, CancelCallback mediaId) throws RemoteException;

    /**
     * queryString is the LyricsCallback object here, and sessionId is a Bundle.
     */
    void requestLyrics(int packageVersion, String packageName, Bundle sessionId, LyricsCallback queryString) throws RemoteException;

    int getVersion(int packageVersion, String packageName, String key) throws RemoteException;

    int checkAccess(int packageVersion, String packageName, String albumInfo) throws RemoteException;
}

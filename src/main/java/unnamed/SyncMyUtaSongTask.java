/*
 * Reconciles locally stored songs with a MyUta result set beforehand through setEncryptedSongIds.
 * execute deletes each stored song whose id appears in neither the authorized nor the unauthorized
 * id list. When at least one song is removed, it posts an ErrorInfo describing the deletion on the
 * event bus. With no result set, or with either list null, execute does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public class SyncMyUtaSongTask extends BaseUseCase {

    public MediaRepository songRepository;
    public LoginRepository loginRepository;
    public MyUtaResult myUtaResult;
    public EventBus eventBus;

    public SyncMyUtaSongTask(MediaRepository songRepository, EventBus eventBus, LoginRepository loginRepository) {
        this.songRepository = songRepository;
        this.loginRepository = loginRepository;
        this.eventBus = eventBus;
    }

    @Override
    public void execute() {
        List<String> list;
        MyUtaResult myUtaResult = this.myUtaResult;
        if (myUtaResult != null && myUtaResult.authEncryptedSongIds != null && this.myUtaResult.unauthEncryptedSongIds != null) {
            if (!this.loginRepository.isAuthorized()) {
                this.songRepository.saveMyUtaResult(this.myUtaResult);
            }
            List<String> songIds = this.songRepository.getSongIds(65536);
            ArrayList arrayList = new ArrayList();
            // For a logged-in user, the fetched items are deduplicated through a HashSet with
            // nulls dropped, and updateItems is called only when something remains.
            if (this.loginRepository.isLoggedIn()) {
                List<ContentItem> items = this.songRepository.getItems(1, 65536, 0);
                HashSet hashSet = new HashSet();
                for (ContentItem item : items) {
                    if (item != null) {
                        hashSet.add(item);
                    }
                }
                if (!hashSet.isEmpty()) {
                    this.songRepository.updateItems(hashSet);
                }
            }
            Iterator<String> it = songIds.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                // list points at the same ArrayList as arrayList, so after the loop it holds every
                // deleted id.
                list = arrayList;
                if (!hasNext) {
                    break;
                }
                String songId = it.next();
                // Example: stored ids [a, b, c] with authorized [a] and unauthorized [b] leave
                // only c as a candidate. c is deleted only if its track info is found, and the
                // report then says one of three songs was removed.
                if (!this.myUtaResult.authEncryptedSongIds.contains(songId) && !this.myUtaResult.unauthEncryptedSongIds.contains(songId)) {
                    TrackInfo trackInfo = this.songRepository.getTrackInfo(songId, 65536);
                    if (trackInfo != null) {
                        arrayList.add(songId);
                        this.songRepository.deleteSong(trackInfo.song.numericId);
                    }
                }
            }
            if (!list.isEmpty()) {
                reportDeletedSongs(list, songIds.size());
                return;
            }
            return;
        }
        return;
    }

    /**
     * Reports deletions as an ErrorInfo event wrapped around a newly created exception; i is the
     * number of stored song ids checked, not the number deleted. Account fields are added only
     * when the login repository has account info. The method reads this.myUtaResult, so it relies
     * on a result having been set, as execute ensures.
     */
    public final void reportDeletedSongs(List<String> list, int i) {
        ParamMap<String, String> params = new ParamMap<>();
        params.put("authEncryptedSongIds", this.myUtaResult.authEncryptedSongIds.toString());
        params.put("unauthEncryptedSongIds", this.myUtaResult.unauthEncryptedSongIds.toString());
        params.put("downloadedSongCount", String.valueOf(i));
        params.put("deleteMyUtaSongCount", String.valueOf(list.size()));
        params.put("deleteMyUtaSongIds", list.toString());
        if (this.loginRepository.hasAccountInfo()) {
            params.put("PackageType", String.valueOf(this.loginRepository.getPackageType().getValue()));
            params.put("MembershipStatus", String.valueOf(this.loginRepository.getMembershipStatus().getValue()));
            params.put("AuIdType", String.valueOf(this.loginRepository.getAuIdType().getValue()));
            params.put("Sid", this.loginRepository.getSid());
        }
        this.eventBus.post(new ErrorInfo(new Exception("SyncMyUtaSong"), params));
    }

    public void setEncryptedSongIds(MyUtaResult myUtaResult) {
        this.myUtaResult = myUtaResult;
    }
}

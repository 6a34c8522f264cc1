/*
 * Adds the tracks in tracks to the stream playlist named by playlistId for the logged-in user.
 * Callers set both fields before calling execute. execute fetches the playlist's current record to
 * learn how many tracks it already holds. It then passes the new tracks' IDs, plus PlaylistTrack
 * objects numbered after the existing ones, to savePlaylistItems. An APIException from either call
 * goes to notifyError, and success calls notifySuccess; when the user is not logged in, execute
 * returns without notifying at all.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.model.MyPlaylistDetail;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

@SourceDebugExtension("SMAP\nAddMyStreamPlaylistTrackListUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AddMyStreamPlaylistTrackListUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/createplaylist/AddMyStreamPlaylistTrackListUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,52:1\n1563#2:53\n1634#2,3:54\n1869#2,2:57\n*S KotlinDebug\n*F\n+ 1 AddMyStreamPlaylistTrackListUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/createplaylist/AddMyStreamPlaylistTrackListUseCase\n*L\n35#1:53\n35#1:54,3\n39#1:57,2\n*E\n")
public final class AddMyStreamPlaylistTrackListUseCase extends BaseUseCase {

    @NonNull
    public List<StreamAudio> tracks;

    @NonNull
    public String playlistId;

    @NonNull
    public final LoginRepository loginRepository;

    @NonNull
    public final SyncApi streamPlaylistRepository;

    @Inject
    public AddMyStreamPlaylistTrackListUseCase(@NonNull LoginRepository loginRepository, @NonNull SyncApi streamPlaylistRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(streamPlaylistRepository, "streamPlaylistRepository");
        this.loginRepository = loginRepository;
        this.streamPlaylistRepository = streamPlaylistRepository;
        // Defaults are an empty track list and an empty playlist ID, so execute works on non-null
        // values even if neither setter is called.
        this.tracks = new ArrayList();
        this.playlistId = "";
    }

    @NonNull
    public final List<StreamAudio> getTracks() {
        return this.tracks;
    }

    public final void setTracks(@NonNull List<StreamAudio> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.tracks = list;
    }

    @NonNull
    public final String getPlaylistId() {
        return this.playlistId;
    }

    public final void setPlaylistId(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.playlistId = str;
    }

    @Override
    public void execute() {
        if (this.loginRepository.isLoggedIn()) {
            String userId = this.loginRepository.getUserId();
            try {
                // The size of this record's track list is the offset used to number the new tracks
                // in toMyStreamTracks.
                MyPlaylistDetail myPlaylistDetail = this.streamPlaylistRepository.fetchRecord(userId, this.playlistId);
                this.streamPlaylistRepository.savePlaylistItems(this.loginRepository.getUserId(), this.playlistId, getTrackIds(), toMyStreamTracks(this.tracks, myPlaylistDetail.getTrackList().size()));
                notifySuccess();
            } catch (APIException e11) {
                notifyError(e11);
            }
        }
    }

    /**
     * Maps each track to its track.primaryMeta in list order; the result list is presized to the
     * number of tracks.
     */
    public final List<String> getTrackIds() {
        List<StreamAudio> list = this.tracks;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<StreamAudio> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((StreamAudio) it.next()).track.primaryMeta);
        }
        return arrayList;
    }

    /**
     * Numbers the given tracks one after another, starting at i11 + 1, so they follow the i11
     * tracks already in the playlist.
     */
    public final List<PlaylistTrack> toMyStreamTracks(List<? extends StreamAudio> list, int i11) {
        ArrayList arrayList = new ArrayList();
        for (StreamAudio streamAudio : list) {
            // arrayList grows by one per pass, so with 3 existing tracks the first new track gets
            // position 4 and the second gets 5.
            int size = arrayList.size() + i11 + 1;
            // The ID is the hashCode of primaryMeta joined with the position, so it depends on
            // both; for example primaryMeta "x" at position 4 hashes the string "x4".
            arrayList.add(new PlaylistTrack((streamAudio.track.primaryMeta + size).hashCode(), streamAudio.track, streamAudio, streamAudio.addedDate, size));
        }
        return arrayList;
    }
}

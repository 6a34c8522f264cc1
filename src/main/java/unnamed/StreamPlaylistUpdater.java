/*
 * Use case that sends a playlist's title, an empty description and its tracks to the stream
 * playlist repository for the logged-in user, then reports success or an API error. Callers set
 * playlistId, playlistTitle and items before execute. Only CandidateTrackInfo entries in items are
 * sent: once as a list of tag names, and once as PlaylistTrack records numbered in list order.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import androidx.annotation.NonNull;

@SourceDebugExtension({"SMAP\nUpdateMyStreamPlaylistUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UpdateMyStreamPlaylistUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/createplaylist/UpdateMyStreamPlaylistUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,55:1\n808#2,11:56\n1563#2:67\n1634#2,3:68\n808#2,11:71\n1563#2:82\n1634#2,3:83\n*S KotlinDebug\n*F\n+ 1 UpdateMyStreamPlaylistUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/createplaylist/UpdateMyStreamPlaylistUseCase\n*L\n37#1:56,11\n37#1:67\n37#1:68,3\n42#1:71,11\n42#1:82\n42#1:83,3\n*E\n"})
public final class StreamPlaylistUpdater extends BaseUseCase {

    // While this is null, execute sends nothing and reports nothing.
    @Nullable
    public
    String playlistId;

    @NonNull
    public final List<?>
    getItems() {
        return items;
    }

    @Nullable
    public final String
    getPlaylistId() {
        return playlistId;
    }

    @NonNull
    public final String
    getPlaylistTitle() {
        return playlistTitle;
    }

    public final void
    setItems(@NonNull List<?> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        items = list;
    }

    public final void
    setPlaylistId(@Nullable String str) {
        playlistId = str;
    }

    public final void
    setPlaylistTitle(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        playlistTitle = str;
    }

    // May hold objects of any type. Elements that are not CandidateTrackInfo are skipped without
    // notice by both track builders.
    @NonNull
    public List<?>
    items;

    @NonNull
    public String
    playlistTitle;

    @NonNull
    public final LoginRepository
    loginRepository;

    @NonNull
    public final SyncApi
    streamPlaylistRepository;


    @Inject
    public StreamPlaylistUpdater(@NonNull LoginRepository loginRepository, @NonNull SyncApi streamPlaylistRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(streamPlaylistRepository, "streamPlaylistRepository");
        this.loginRepository = loginRepository;
        this.streamPlaylistRepository = streamPlaylistRepository;
        // Starts with an empty list and an empty title, so the non-null fields hold valid values
        // before any setter runs.
        List<?> emptyList = CollectionsKt.emptyList();
        items = emptyList;
        playlistTitle = "";
    }

    @Override
    public void execute() {
        // When logged out, or when no playlist id is set, execute returns without calling
        // notifySuccess or notifyError.
        if (loginRepository.isLoggedIn()) {
            // Copying the field into a local means the id that passed the null check is the same
            // one sent.
            String id = playlistId;
            if (id != null) {
                try {
                    String userId = loginRepository.getUserId();
                    String title = playlistTitle;
                    String description = "";
                    List<String> trackIds = collectTrackIds();
                    // Both lists are built from the same filtered items in the same order, so
                    // index i of trackIds matches index i of trackInfos.
                    List<PlaylistTrack> trackInfos = buildTrackInfos();

                    streamPlaylistRepository.updatePlaylistInfo(
                            userId,
                            id,
                            title,
                            description,
                            trackIds,
                            trackInfos
                    );

                    notifySuccess();
                } catch (APIException e) {
                    // Only APIException is passed to notifyError. Any other exception from the
                    // login or playlist repository leaves execute.
                    notifyError(e);
                }
            }
        }
    }

    private final List<String>
    collectTrackIds() {
        Iterable source = items;
        Collection candidates = new ArrayList();
        for (Object element : source) {
            if (element instanceof CandidateTrackInfo) {
                candidates.add(element);
            }
        }
        Iterable filtered = (List) candidates;
        // collectionSizeOrDefault returns the real size here because filtered is a list, so the
        // result is presized to the candidate count.
        Collection trackIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Object item : filtered) {
            CandidateTrackInfo candidate = (CandidateTrackInfo) item;
            TrackInfo track = candidate.track;
            // Requires each candidate's track and its tag to be non-null, or a
            // NullPointerException is thrown.
            trackIds.add(track.tag.tagName);
        }
        return (List) trackIds;
    }

    private final List<PlaylistTrack>
    buildTrackInfos() {
        List<PlaylistTrack> tracks = new ArrayList();
        Iterable source = items;
        Collection candidates = new ArrayList();
        for (Object element : source) {
            if (element instanceof CandidateTrackInfo) {
                candidates.add(element);
            }
        }
        Iterable filtered = (List) candidates;
        // results only gathers the booleans from tracks.add. The list returned is tracks.
        Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Object item : filtered) {
            // Both size() calls see tracks before the current add. So the second candidate, with a
            // tag name "x", gets position 2 and the id ("x" + 2).hashCode().
            CandidateTrackInfo candidate = (CandidateTrackInfo) item;
            TrackInfo track = candidate.track;
            // Positions are 1-based; the id hashes the tag name together with the position.
            results.add(tracks.add(
                    new PlaylistTrack(
                            (track.tag.tagName + (tracks.size() + 1)).hashCode(),
                            track.tag,
                            track,
                            track.createdDate,
                            tracks.size() + 1
                    )
            ));
        }
        return tracks;
    }


}

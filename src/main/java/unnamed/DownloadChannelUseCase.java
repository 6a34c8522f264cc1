/*
 * Builds the download list for one playlist. It takes the logged-in user's sid and queries the
 * search service with the playlist id, sort key, search query and sort direction. Each returned
 * track is converted to a ContentItem. The search query and sort key default to empty and the
 * direction to ascending. setPlaylistId must be called before any items can be returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

@SourceDebugExtension("SMAP\nDownloadUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DownloadUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/downloadsong/DownloadChannelUseCase\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,114:1\n1#2:115\n1563#3:116\n1634#3,3:117\n*S KotlinDebug\n*F\n+ 1 DownloadUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/downloadsong/DownloadChannelUseCase\n*L\n69#1:116\n69#1:117,3\n*E\n")
public final class DownloadChannelUseCase extends DownloadUseCase {
    /**
     * Source of the track search results; it is also exposed through getChannelRepository.
     */
    @NonNull
    public final MediaSearchService channelRepository;
    /**
     * Has no default; getPlaylistId throws an uninitialized-property exception until setPlaylistId
     * assigns it.
     */
    public String playlistId;
    @NonNull
    public String searchQuery;
    @NonNull
    public String sortKey;
    /**
     * Passed to the search as the sort direction; it starts as true.
     */
    public boolean ascending;

    @Inject
    public DownloadChannelUseCase(@NonNull EventBus eventBus, @NonNull DownloadingSongRepository downloadingSongRepository, @NonNull MediaRepository mediaRepository, @NonNull LoginRepository loginRepository, @NonNull MediaSearchService channelRepository) {
        super(eventBus, downloadingSongRepository, mediaRepository, loginRepository);
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(channelRepository, "channelRepository");
        this.channelRepository = channelRepository;
        this.searchQuery = "";
        this.sortKey = "";
        this.ascending = true;
    }

    @NonNull
    public final MediaSearchService getChannelRepository() {
        return this.channelRepository;
    }

    @NonNull
    public final String getPlaylistId() {
        String str = this.playlistId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playlistId");
        return null;
    }

    public final void setPlaylistId(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.playlistId = str;
    }

    /**
     * Returns an empty list when there is no logged-in user, no sid or a null items list. Any
     * exception, including one from an unset playlistId, also gives an empty list, so callers
     * never see a failure from here.
     */
    @Override
    @NonNull
    public List<ContentItem> getDownloadItems() {
        String sidValue;
        try {
            LoginUserInfo loginUserInfo = getLoginRepository().getLoginUserInfo();
            if (loginUserInfo != null && (sidValue = loginUserInfo.getSidValue()) != null) {
                Iterable mutableList = this.channelRepository.search(sidValue, getPlaylistId(), this.sortKey, this.searchQuery, this.ascending).items;
                if (mutableList != null) {
                    // Presizes the list to the item count when the result is a Collection,
                    // otherwise to 10.
                    ArrayList<ContentItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mutableList, 10));
                    for (PlaylistTrack track : (Iterable<PlaylistTrack>) mutableList) {
                        list.add(track.toContentItem());
                    }
                    return list;
                }
            }
            return CollectionsKt.emptyList();
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }
    }
}

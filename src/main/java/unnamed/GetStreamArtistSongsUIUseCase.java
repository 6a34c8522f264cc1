/*
 * Builds the item list for an artist page, with up to two song sections, popular songs first and
 * then new songs, and reports it together with the login repository's member status, plan type and
 * account type. The caller sets artistId and likeEnabled, then calls execute. Each non-empty
 * section is capped at maxSongCount, tagged with its audio source, passed through a fresh
 * like-update use case and laid out as title, songs, footer. Any exception ends the run with
 * notifyError instead of a result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;
import com.lanretix.android.UtaPass.data.model.TitleItemInfo;
import com.lanretix.android.UtaPass.data.model.ViewAllInfo;

@SourceDebugExtension("SMAP\nGetStreamArtistSongsUIUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GetStreamArtistSongsUIUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/ui/artistpage/GetStreamArtistSongsUIUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,86:1\n1869#2,2:87\n1869#2,2:89\n*S KotlinDebug\n*F\n+ 1 GetStreamArtistSongsUIUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/ui/artistpage/GetStreamArtistSongsUIUseCase\n*L\n35#1:87,2\n57#1:89,2\n*E\n")
public final class GetStreamArtistSongsUIUseCase extends BaseUseCase {
    /**
     * Passed to setForceRemote on each like-update use case that execute creates.
     */
    public boolean likeEnabled;

    /**
     * While this is null, execute returns at once and notifies neither success nor error.
     */
    @Nullable
    public String artistId = null;
    /**
     * Cap for each section; the footer's flag tells whether the repository returned more songs
     * than this.
     */
    public final int maxSongCount = 5;

    @NonNull
    public final StreamArtistSongRepository streamArtistSongRepository;
    @NonNull
    public final LoginRepository loginRepository;
    @NonNull
    public final Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider;

    @Inject
    public GetStreamArtistSongsUIUseCase(@NonNull StreamArtistSongRepository streamArtistSongRepository, @NonNull LoginRepository loginRepository, @NonNull Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
        this.streamArtistSongRepository = streamArtistSongRepository;
        this.loginRepository = loginRepository;
        this.updateLikeStreamSongUseCaseProvider = updateLikeStreamSongUseCaseProvider;
    }

    /**
     * Builds the footer that closes a section; viewType picks the section it belongs to, and
     * hasMore sets isShowViewAll.
     */
    private final ViewAllInfo createMoreItem(int viewType, boolean hasMore) {
        ViewAllInfo pagingFooter = new ViewAllInfo();
        pagingFooter.type = viewType;
        pagingFooter.isShowViewAll = hasMore;
        return pagingFooter;
    }

    @Override
    public void execute() {
        // Reads the field once, so the null check and both repository calls use the same id.
        String artistId = this.artistId;
        if (artistId != null) {
            try {
                ArrayList<Object> items = new ArrayList<>();
                List<StreamAudio> artistTopSongs = this.streamArtistSongRepository.getArtistPopularSongs(this.loginRepository.getUserId(), artistId);
                if (!artistTopSongs.isEmpty()) {
                    // Example: 8 popular songs keep the first 5 and the footer gets true; 3 songs
                    // keep all 3 and the footer gets false. toMutableList builds a new list
                    // instead of working on the subList view.
                    List<StreamAudio> topSongs = CollectionsKt.toMutableList(
                            artistTopSongs.size() > this.maxSongCount ? artistTopSongs.subList(0, this.maxSongCount) : artistTopSongs);
                    Iterator<StreamAudio> it = topSongs.iterator();
                    while (it.hasNext()) {
                        // The tag is set on the song objects themselves, so it is already in place
                        // for the like update and in the emitted items.
                        it.next().audioSource = StreamAudio.AudioSource.ARTIST_POPULAR_SONG;
                    }
                    // Each section takes its own instance from the provider, configured with
                    // likeEnabled and that section's songs before execute runs.
                    UpdateLikeStreamSongUseCase updateLikeStreamSongUseCase = this.updateLikeStreamSongUseCaseProvider.get();
                    updateLikeStreamSongUseCase.setForceRemote(this.likeEnabled);
                    updateLikeStreamSongUseCase.setLocalSongs(topSongs);
                    updateLikeStreamSongUseCase.execute();
                    // The section's title item goes before its songs and the footer goes after
                    // them.
                    items.add(new TitleItemInfo(32, false, false));
                    items.addAll(topSongs);
                    items.add(createMoreItem(101, artistTopSongs.size() > this.maxSongCount));
                }
                // Same steps as the popular section, with its own title, source tag and footer
                // type; it is appended even when the popular section was empty.
                List<StreamAudio> artistNewSongs = this.streamArtistSongRepository.getArtistNewSongs(this.loginRepository.getUserId(), artistId);
                if (!artistNewSongs.isEmpty()) {
                    List<StreamAudio> newSongs = CollectionsKt.toMutableList(
                            artistNewSongs.size() > this.maxSongCount ? artistNewSongs.subList(0, this.maxSongCount) : artistNewSongs);
                    Iterator<StreamAudio> it2 = newSongs.iterator();
                    while (it2.hasNext()) {
                        it2.next().audioSource = StreamAudio.AudioSource.ARTIST_NEW_SONG;
                    }
                    UpdateLikeStreamSongUseCase updateLikeStreamSongUseCase2 = this.updateLikeStreamSongUseCaseProvider.get();
                    updateLikeStreamSongUseCase2.setForceRemote(this.likeEnabled);
                    updateLikeStreamSongUseCase2.setLocalSongs(newSongs);
                    updateLikeStreamSongUseCase2.execute();
                    items.add(new TitleItemInfo(33, false, false));
                    items.addAll(newSongs);
                    items.add(createMoreItem(102, artistNewSongs.size() > this.maxSongCount));
                }
                // If both sections are empty the list is empty, but success is still reported.
                notifySuccess(items, this.loginRepository.getMemberStatus(), this.loginRepository.getPlanType(), this.loginRepository.getAccountType());
            } catch (Exception e) {
                // An exception from either song repository, the login repository or a like update
                // discards any items built so far.
                notifyError(e);
            }
        }
    }

    @Nullable
    public final String getArtistId() {
        return this.artistId;
    }

    public final boolean getLikeEnabled() {
        return this.likeEnabled;
    }

    public final int getMaxSongCount() {
        return this.maxSongCount;
    }

    public final void setArtistId(@Nullable String artistId) {
        this.artistId = artistId;
    }

    public final void setLikeEnabled(boolean likeEnabled) {
        this.likeEnabled = likeEnabled;
    }
}

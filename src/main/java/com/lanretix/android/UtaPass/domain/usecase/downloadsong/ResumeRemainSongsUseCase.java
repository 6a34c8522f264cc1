/*
 * Resumes pending song downloads for a logged-in user. execute restores the saved downloading
 * songs from DownloadingSongRepository and keeps those that TrackExtensionKt reports as waiting or
 * not yet downloaded, passing both repositories into each check. It then stores the kept list back
 * as waiting downloads and posts an OnDemandEvent.DownloadSongs carrying that same list on the
 * EventBus. The four collaborators are injected once through the constructor and never reassigned.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.extension.TrackExtensionKt;

@SourceDebugExtension("SMAP\nResumeRemainSongsUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ResumeRemainSongsUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/downloadsong/ResumeRemainSongsUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,32:1\n774#2:33\n865#2,2:34\n*S KotlinDebug\n*F\n+ 1 ResumeRemainSongsUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/downloadsong/ResumeRemainSongsUseCase\n*L\n23#1:33\n23#1:34,2\n*E\n")
public final class ResumeRemainSongsUseCase extends UseCase {

    /**
     * Built by dependency injection; a null argument makes checkNotNullParameter throw with that
     * parameter's name.
     */
    @Inject
    public ResumeRemainSongsUseCase(@NotNull LoginRepository loginRepository, 
                                    @NotNull EventBus eventBus, 
                                    @NotNull DownloadingSongRepository downloadingSongRepository, 
                                    @NotNull MediaRepository mediaRepository) {
        super();
        // All null checks run before any field is assigned.
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        this.loginRepository = loginRepository;
        this.eventBus = eventBus;
        this.downloadingSongRepository = downloadingSongRepository;
        this.mediaRepository = mediaRepository;
    }

    /**
     * Gates execute: when isLogin is false, nothing is read, stored or posted.
     */
    @NotNull
    public final LoginRepository loginRepository;

    @NotNull
    public final LoginRepository getLoginRepository() {
        return this.loginRepository;
    }

    /**
     * Gets one DownloadSongs event per execute call that finds at least one remaining song.
     */
    @NotNull
    public final EventBus eventBus;

    @NotNull
    public final EventBus getEventBus() {
        return this.eventBus;
    }

    /**
     * Supplies the restored songs, receives the waiting list and is passed into every per-song
     * check.
     */
    @NotNull
    public final DownloadingSongRepository downloadingSongRepository;

    @NotNull
    public final DownloadingSongRepository getDownloadingSongRepository() {
        return this.downloadingSongRepository;
    }

    /**
     * Used here only as an argument to the per-song download-state checks.
     */
    @NotNull
    public final MediaRepository mediaRepository;

    @NotNull
    public final MediaRepository getMediaRepository() {
        return this.mediaRepository;
    }

    /**
     * Does nothing unless logged in. Only unfinished or interrupted downloads are kept and stored
     * back through updateSongs.
     */
    @Override
    public void execute() {
        if (loginRepository.isLogin()) {
            // The restored songs are walked once, and their order is kept in the result.
            Iterable downloadingSongs = downloadingSongRepository.restoreDownloadSongs();
            // The same list object is passed both to updateSongs and to the event.
            Collection remainSongs = (Collection) new ArrayList();
            Iterator iterator = downloadingSongs.iterator();

            // Keep only the songs whose download still has to be resumed
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Every element is cast to ContentItem, so any other type throws
                // ClassCastException.
                TrackProperty song = (TrackProperty) element;
                // Short-circuit OR, so isNotDownloaded runs only when isWaitDownload is false;
                // restored [A waiting, B finished, C not downloaded] gives [A, C].
                if (TrackExtensionKt.isWaitDownload(song, downloadingSongRepository, mediaRepository) || TrackExtensionKt.isNotDownloaded(song, downloadingSongRepository, mediaRepository)) {
                    // Duplicates in the restored list stay duplicated, since nothing here removes
                    // repeats.
                    remainSongs.add(element);
                }
            }

            // The cast holds because remainSongs was created as an ArrayList.
            List remainSongList = (List) remainSongs;
            // An empty result sends no update and no event. Listeners hear of a resume only when
            // there is something to resume.
            if (!remainSongList.isEmpty()) {
                // The list is stored before the event is posted, so the repository write comes
                // first within a single call.
                downloadingSongRepository.putWaitDownloadSongs(remainSongList);
                eventBus.post(new OnDemandEvent.DownloadSongs(remainSongList));
            }

        }
    }

}

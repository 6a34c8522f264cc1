/*
 * Builds the track list for a library view. execute first checks that the three query settings
 * were set, then loads tracks from the media repository and, when a re-download list exists, drops
 * MyUta tracks already on that list. It also works out a boolean flag and a DownloadStateChecker
 * built from the downloaded, waiting and in-progress song ids, and hands everything to the success
 * listener inherited from UseCase. The setters keep their values between runs, so they must be
 * called before execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.library;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckReDownloadMyUtaListUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetTracksUseCase extends UseCase {

    // Required
    private int mimeType = -1;
    /**
     * -1 marks a query setting as unset; execute throws until mimeType, contentAuthority and
     * sortBy have all been given another value.
     */
    private int contentAuthority = -1;
    private int sortBy = -1;
    /**
     * Defaults to the no-list result, which sends execute down the plain path with no filtering.
     */
    private CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult reDownloadMyUtaListResult = CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult.NO_RE_DOWNLOAD_MY_UTA_LIST;

    private MediaRepository mediaRepository;
    private ReDownloadedMyUtaInfoRepository reDownloadMyUtaRepository;
    private LoginRepository loginRepository;
    private DownloadingSongRepository downloadingSongRepository;

    @Inject
    public GetTracksUseCase(MediaRepository mediaRepository,
                            ReDownloadedMyUtaInfoRepository reDownloadMyUtaRepository,
                            LoginRepository loginRepository,
                            DownloadingSongRepository downloadingSongRepository) {
        this.mediaRepository = mediaRepository;
        this.reDownloadMyUtaRepository = reDownloadMyUtaRepository;
        this.loginRepository = loginRepository;
        this.downloadingSongRepository = downloadingSongRepository;
    }

    @Override
    public void execute() {
        // Missing field
        if (mimeType == -1 || contentAuthority == -1 || sortBy == -1) {
            throw new IllegalArgumentException("Missing mimeType, contentAuthority or sortBy");
        }
        List<Pair<String, LazyItem<? extends TrackInfo>>> filteredTrackList = new ArrayList<>();
        boolean hasMyUtaTrack = false;

        if (CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult.NO_RE_DOWNLOAD_MY_UTA_LIST == reDownloadMyUtaListResult) {
            filteredTrackList.addAll(mediaRepository.getTracks(mimeType, getAdaptContentAuthority(), sortBy));
            // On this path the flag is true whenever any track is returned, with no check of the
            // track properties.
            hasMyUtaTrack = !filteredTrackList.isEmpty();
        } else {
            List<String> reDownloadMyUtaList = reDownloadMyUtaRepository.getMyUtaInfoList();
            // This branch queries with contentAuthority exactly as set, without the substitution
            // that getAdaptContentAuthority makes.
            List<Pair<String, LazyItem<? extends TrackInfo>>> tracks = mediaRepository.getTracks(mimeType, contentAuthority, sortBy);
            // Skip MyUta tracks that are already in the re-download list
            for (Pair<String, LazyItem<? extends TrackInfo>> item : tracks) {
                // Assumes each item's first tag is a TrackProperty; an empty tag array or a tag of
                // another type throws here.
                TrackProperty property = (TrackProperty) item.second.getTags()[0];
                if (!isDuplicatedMyUtaSong(property, reDownloadMyUtaList)) {
                    filteredTrackList.add(item);
                }
                // Set when a high-tier GP user has a local track that is not MyUta
                if (!hasMyUtaTrack && loginRepository.isHighTierGPUser() && !property.isMyUta()) {
                    hasMyUtaTrack = true;
                }
            }
        }

        // Combines the downloaded encrypted ids for the fixed value 268435456 with the waiting and
        // current download lists into one checker, which is passed to the listener alongside the
        // list.
        DownloadStateChecker downloadStateChecker = new DownloadStateChecker(mediaRepository.getDownloadedEncryptedIdList(268435456), downloadingSongRepository.getWaitDownloadSongIdList(), downloadingSongRepository.getDownloadingSong());

        // The listener receives the caller's contentAuthority, not the substituted value the plain
        // path used for its query.
        notifySuccessListener(
                filteredTrackList,
                mimeType,
                contentAuthority,
                sortBy,
                hasMyUtaTrack,
                downloadStateChecker);
    }

    /**
     * Swaps one authority for another for high-tier GP users. With a high-tier login and
     * contentAuthority 268501265 it returns 268435729; in every other case contentAuthority comes
     * back unchanged.
     */
    private int getAdaptContentAuthority() {
        if (loginRepository.isHighTierGPUser()
                && 268501265 == contentAuthority) {

            return 268435729;
        }
        return contentAuthority;
    }

    private boolean isDuplicatedMyUtaSong(TrackProperty track, List<String> reDownloadMyUtaList) {
        // Only MyUta tracks can count as duplicates; the id match uses List.contains, so each
        // track costs a linear scan of the re-download list.
        return track.isMyUta() && reDownloadMyUtaList.contains(track.encryptedSongId);
    }

    /**
     * Required before execute, as are setContentAuthority and setSortBy.
     */
    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public void setContentAuthority(int contentAuthority) {
        this.contentAuthority = contentAuthority;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Any value other than NO_RE_DOWNLOAD_MY_UTA_LIST selects the filtering branch in execute.
     */
    public void setReDownloadMyUtaListResult(CheckReDownloadMyUtaListUseCase.ReDownloadMyUtaListResult reDownloadMyUtaListResult) {
        this.reDownloadMyUtaListResult = reDownloadMyUtaListResult;
    }
}

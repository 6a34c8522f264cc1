/*
 * Classifies a list of songs by download state and reports the result through the UseCase
 * listeners. A subclass supplies the list through getSongs. execute first requires a login, then
 * passes the list to classify. classify counts the songs MediaRepository finds and the songs
 * DownloadingSongRepository reports as downloading or waiting, and maps those counts to one
 * CheckResult. An empty list makes classify return null, which execute reports as
 * Error.UnknownError.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import java.util.ArrayList;
import java.util.List;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Abstract, so each subclass decides which songs are checked. The three repositories are fixed at
 * construction and never replaced.
 */
@SourceDebugExtension({"SMAP\nIsDownloadedUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IsDownloadedUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/downloadsong/IsDownloadedUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,131:1\n774#2:132\n865#2,2:133\n774#2:135\n865#2,2:136\n*S KotlinDebug\n*F\n+ 1 IsDownloadedUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/downloadsong/IsDownloadedUseCase\n*L\n60#1:132\n60#1:133,2\n61#1:135\n61#1:136,2\n*E\n"})
public abstract class IsDownloadedUseCase extends UseCase {
    @NonNull
    public final LoginRepository loginRepository;

    @NonNull
    public final MediaRepository mediaRepository;

    @NonNull
    public final DownloadingSongRepository downloadingSongRepository;

    // Called once per execute. classify walks the returned list twice, so the list must stay
    // unchanged during the call for the counts to match.
    @NonNull
    public abstract List<TrackProperty> getSongs();

    // Overridable, and it is execute's only gate. Returning false makes execute finish without
    // notifying any listener.
    public boolean isLoggedIn() {
        if (!loginRepository.isLogin()) {
            return false;
        }
        return true;
    }

    public IsDownloadedUseCase(@NonNull LoginRepository loginRepository,
                               @NonNull MediaRepository mediaRepository,
                               @NonNull DownloadingSongRepository downloadingSongRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        this.loginRepository = loginRepository;
        this.mediaRepository = mediaRepository;
        this.downloadingSongRepository = downloadingSongRepository;
    }

    @Override
    public void execute() {
        // No listener is notified when logged out, so a caller waiting on either callback receives
        // nothing.
        if (!isLoggedIn()) return;
        CheckResult checkResult = classify(getSongs());
        // classify returns null only for an empty song list, and that case is reported with the
        // shared UnknownError.
        if (checkResult == null) {
            notifyErrorListener(Error.UnknownError.instance);
        } else {
            notifySuccessListener(checkResult);
        }
    }

    public final CheckResult classify(List<? extends TrackProperty> songs) {
        // An empty list returns null instead of AllSongsDownloaded, even though zero of zero would
        // otherwise match the first branch below.
        if (songs.isEmpty()) return null;

        List<TrackProperty> downloadedList = new ArrayList<>();
        for (TrackProperty onlineSong : songs) {
            // A song counts as downloaded when the media repository returns a track for its
            // encrypted ID with this flag value. Any non-null track qualifies.
            if (mediaRepository.getTrack(onlineSong.encryptedSongId, 268435456) != null)
                downloadedList.add(onlineSong);
        }

        int downloadedCount = downloadedList.size();

        List<TrackProperty> downloadingOrWaitingList = new ArrayList<>();
        for (TrackProperty onlineSong : songs) {
            // Downloading and waiting songs are merged into one count. Because || stops at the
            // first true result, isSongWaitToDownload is not called for songs already reported as
            // downloading.
            if (downloadingSongRepository.isSongDownloading(onlineSong) || downloadingSongRepository.isSongWaitToDownload(onlineSong))
                downloadingOrWaitingList.add(onlineSong);
        }

        int downloadingOrWaitingCount = downloadingOrWaitingList.size();

        // Songs in neither group. For example, 10 songs with 7 downloaded and 1 waiting give 10 -
        // 7 - 1 = 2, which the branch below reports as SomeSongsNotDownloaded(2).
        int notDownloadedCount = (songs.size() - downloadedCount) -
                downloadingOrWaitingCount;

        CheckResult result;
        // The order matters. All-downloaded is checked first, and any remaining not-downloaded
        // count gives SomeSongsNotDownloaded. Otherwise every other song is in progress; for
        // example, 6 downloaded and 4 downloading give WaitingForDownload.
        if (downloadedCount == songs.size()) {
            result = CheckResult.AllSongsDownloaded.instance;
        } else if (notDownloadedCount != 0) {
            result = new CheckResult.SomeSongsNotDownloaded(notDownloadedCount);
        } else {
            result = CheckResult.WaitingForDownload.instance;
        }

        return result;
    }

    // AllSongsDownloaded and WaitingForDownload have no equals override, so they compare by
    // identity. Use their shared instance fields.
    public abstract static class CheckResult {
        public CheckResult(DefaultConstructorMarker marker) {
            this();
        }

        public CheckResult() {
        }

        public static final class AllSongsDownloaded extends CheckResult {
            @NonNull
            public static final AllSongsDownloaded instance = new AllSongsDownloaded();

            public AllSongsDownloaded() {
                super(null);
            }
        }

        public static final class WaitingForDownload extends CheckResult {
            @NonNull
            public static final WaitingForDownload instance = new WaitingForDownload();

            public WaitingForDownload() {
                super(null);
            }
        }

        /**
         * The only CheckResult that carries data and compares by value. Two results with the same
         * count are equal, and hashCode is the count itself.
         */
        public static final class SomeSongsNotDownloaded extends CheckResult {
            public final int notDownloadedCount;

            public final int getNotDownloadedCount() {
                return notDownloadedCount;
            }

            public SomeSongsNotDownloaded(int notDownloadedCount) {
                super(null);

                this.notDownloadedCount = notDownloadedCount;
            }

            public final int component1() {
                return notDownloadedCount;
            }

            @NonNull
            public final SomeSongsNotDownloaded copy(int notDownloadedCount) {
                return new SomeSongsNotDownloaded(notDownloadedCount);
            }

            /**
             * Bit 1 of mask keeps the stored count instead of the argument.
             */
            public static SomeSongsNotDownloaded copy$default(SomeSongsNotDownloaded someSongsNotDownloaded, int notDownloadedCount, int mask, Object marker) {
                if ((mask & 1) != 0) {
                    notDownloadedCount = someSongsNotDownloaded.notDownloadedCount;
                }

                return someSongsNotDownloaded.copy(notDownloadedCount);
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this != obj) {
                    if (!(obj instanceof SomeSongsNotDownloaded)) {
                        return false;
                    }

                    SomeSongsNotDownloaded someSongsNotDownloaded = (SomeSongsNotDownloaded) obj;
                    if (this.notDownloadedCount != someSongsNotDownloaded.notDownloadedCount) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.notDownloadedCount;
            }

            @Override
            @NonNull
            public String toString() {
                return "SomeSongsNotDownloaded(notDownloadedCount=" + this.notDownloadedCount + ")";
            }
        }
    }

    public abstract static class Error extends Exception {
        public Error(DefaultConstructorMarker marker) {
            this();
        }

        private Error() {
        }

        /**
         * The constructor is private, and the shown code creates only the shared instance. As a
         * Throwable, it keeps the stack trace captured when that instance was created, not one
         * from the point of failure.
         */
        public static final class UnknownError extends Error {
            @NonNull
            public static final UnknownError instance = new UnknownError();

            private UnknownError() {
                super(null);
            }
        }
    }
}

/*
 * Reconciles stored downloaded-track records with what is on the device. It reads downloaded mmids
 * from mediaRepository and resolves each one to a LismoTrackInfo. It then checks each record's
 * track index entry, track property and file on disk, and deletes records whose entry, property,
 * path or file is missing. The whole pass runs between appManager.beginSync and endSync, using the
 * same hash-derived key. Deletions go through removeTrackAndMetadata or removeMetadata, and one
 * summary error is logged when any record was removed.
 */
package unnamed;

import com.lanretix.android.UtaPass.domain.usecase.scanner.RemoveWrongLISOMRecordException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LismoTrackInfo;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

@SourceDebugExtension("SMAP\nSyncLISOMRecordUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SyncLISOMRecordUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/scanner/SyncLISOMRecordUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,132:1\n1869#2,2:133\n1869#2,2:135\n*S KotlinDebug\n*F\n+ 1 SyncLISOMRecordUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/scanner/SyncLISOMRecordUseCase\n*L\n29#1:133,2\n42#1:135,2\n*E\n")
public final class MediaController2 extends BaseUseCase {
    @NotNull
    public static final String TAG = "SyncLISOMRecordUseCase";

    @NotNull
    public final AppManager appManager;

    @NotNull
    public final MediaRepository mediaRepository;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Inject
    public MediaController2(@NotNull AppManager appManager, @NotNull MediaRepository mediaRepository) {
        super();
        this.appManager = appManager;
        this.mediaRepository = mediaRepository;
    }

    @Override
    public void onExecute() {
        AppManager appManager = this.appManager;
        // The key is this object's hashCode as a string; the finally block recomputes it the same
        // way, so endSync gets the matching key even when the pass throws.
        String hashCode = String.valueOf(hashCode());
        appManager.beginSync(hashCode);
        // Exceptions from getDownloadedMmids or getTrackProperty are not caught inside, so they
        // leave through finally: endSync still runs, but notifySuccess at the end is skipped.
        try {

        Iterable<String> downloadedMmidList = this.mediaRepository.getDownloadedMmids();
        List<LismoTrackInfo> lismoTrackInfos = new ArrayList<>();
        List<LismoTrackInfo> removeTrackInfos = new ArrayList<>();
        Logger3.info(TAG, "Downloaded LISMO: downloadedMmidList=" + downloadedMmidList);

        // First pass: a lookup that throws is logged and its mmid skipped, and a null result is
        // dropped without a log, so lismoTrackInfos can be shorter than the mmid list.
        for (String mmid : downloadedMmidList) {
            try {
                LismoTrackInfo trackInfo = this.mediaRepository.getLismoTrackInfo(mmid);
                if (trackInfo != null) {
                    lismoTrackInfos.add(trackInfo);
                }
            } catch (Exception e) {
                Logger3.error(TAG, "Find track mmid=" + mmid + " failed, cause: " + ExceptionFormatter.format(e));
            }
        }
        Logger3.info(TAG, "LISMO record: lismoTrackInfos=" + lismoTrackInfos);

        for (LismoTrackInfo trackInfo : lismoTrackInfos) {
            String mmid = trackInfo.getMmid();
            long trackIndexId = trackInfo.getTrackIndexId();
            TrackIndexInfo trackIndexInfo = null;
            try {
                trackIndexInfo = this.mediaRepository.getTrackIndexInfo(trackIndexId);
            } catch (Exception e) {
                // A failed lookup leaves the record untouched
                Logger3.error(TAG, "Find TrackIndexInfo mmid=" + mmid + ", trackIndexId=" + trackIndexId + " failed, cause: " + ExceptionFormatter.format(e));
                continue;
            }

            if (trackIndexInfo != null) {
                Logger3.debug(TAG, "Find TrackIndexInfo mmid=" + mmid + ", trackIndexId=" + trackIndexId + ", trackIndexInfo=" + trackIndexInfo);
                TrackProperty trackProperty = this.mediaRepository.getTrackProperty(trackIndexInfo.getStorageIdValue(), trackIndexInfo.getTrackReferenceValue());
                String absoluteFilePath = null;
                Integer contentAuthority = null;
                MimeType mimeType = null;
                Boolean isLismoDRM = null;
                Boolean isLismo = null;

                // All five values stay null when trackProperty is null; they are used only for the
                // log line below.
                if (trackProperty != null) {
                    FilePath filePath = trackProperty.filePath;
                    if (filePath != null) {
                        absoluteFilePath = filePath.absoluteFilePath;
                    }
                    contentAuthority = trackProperty.contentAuthority;
                    mimeType = trackProperty.mimeType;
                    isLismoDRM = trackProperty.isSystemAudio();
                    isLismo = trackProperty.isSystemSource();
                }
                // Turning null into an empty string lets the single length check below catch both
                // a missing FilePath and an empty path.
                if (absoluteFilePath == null) {
                    absoluteFilePath = "";
                }

                Logger3.info(TAG, "TrackProperty(mmid=" + mmid + ", absoluteFilePath=" + absoluteFilePath + ", contentAuthority=" + contentAuthority + ", miniType=" + mimeType + ", isLismoDRM=" + isLismoDRM + ", isLismo=" + isLismo + ")");

                // The record is added to removeTrackInfos after the removal attempt whether or not
                // the deletes succeeded; their outcome appears only in removeTrackAndMetadata's
                // log.
                if (trackProperty == null || absoluteFilePath.length() == 0) {
                    Logger3.info(TAG, "Sync Result: mmid=" + mmid + ", Track file path is null or empty");
                    removeTrackAndMetadata(trackInfo);
                    removeTrackInfos.add(trackInfo);
                } else {
                    try {
                        File file = new File(absoluteFilePath);
                        if (file.exists()) {
                            Logger3.info(TAG, "Sync Result: mmid=" + mmid + ", Track file exists, absoluteFilePath=" + absoluteFilePath);
                        } else {
                            Logger3.info(TAG, "Sync Result: mmid=" + mmid + ", Track file does not exist, absoluteFilePath=" + absoluteFilePath);
                            removeTrackAndMetadata(trackInfo);
                            removeTrackInfos.add(trackInfo);
                        }
                    } catch (Exception e) {
                        // A failure while checking the file keeps the record, and it is not
                        // counted as removed.
                        Logger3.warning(TAG, "Failed to check file existence for mmid=" + mmid + ", error=" + ExceptionFormatter.format(e));
                    }
                }
            } else {
                // With no index entry there is no track to delete, so only the metadata for
                // trackIndexId is removed, and removeTrackResult is logged as false by fixed text.
                Logger3.debug(TAG, "Fail find TrackIndexInfo mmid=" + mmid + ", trackIndexId=" + trackIndexId);
                Logger3.info(TAG, "Sync Result: mmid=" + mmid + ", Track index info is null");
                boolean removeMetadataResult = removeMetadata(trackIndexId);
                Logger3.info(TAG, "Remove Result: mmid=" + trackInfo.getMmid() + ", removeTrackResult=false, removeMetadataResult=" + removeMetadataResult);
                removeTrackInfos.add(trackInfo);
            }
        }

        // One error-level log carrying a RemoveWrongLISOMRecordException sums up the pass; for
        // example, two removed records give count=2 and both appear in tracks. The exception is
        // never thrown.
        if (!removeTrackInfos.isEmpty()) {
            Logger3.errorWithException(TAG, new RemoveWrongLISOMRecordException("Remove wrong LISMO record: count=" + removeTrackInfos.size() + ", tracks=" + removeTrackInfos));
        }

        } finally {
            appManager.endSync(String.valueOf(hashCode()));
        }
        notifySuccess();
    }

    /**
     * Returns the repository's delete result and turns any exception into false after a warning,
     * so callers never see a throw from here.
     */
    public final boolean removeTrack(long trackIndexId) {
        try {
            return this.mediaRepository.deleteTrack(trackIndexId);
        } catch (Exception e) {
            Logger3.warning(TAG, "Failed to remove track for trackIndexId=" + trackIndexId + ", error=" + ExceptionFormatter.format(e));
            return false;
        }
    }

    /**
     * Same contract as removeTrack, applied to deleteMetadata.
     */
    public final boolean removeMetadata(long trackIndexId) {
        try {
            return this.mediaRepository.deleteMetadata(trackIndexId);
        } catch (Exception e) {
            Logger3.warning(TAG, "Failed to remove metadata for trackIndexId=" + trackIndexId + ", error=" + ExceptionFormatter.format(e));
            return false;
        }
    }

    /**
     * Metadata is deleted only when the track delete returned true. For example, deleteTrack
     * returning false or throwing leaves the metadata in place and logs
     * removeMetadataResult=false.
     */
    public final void removeTrackAndMetadata(LismoTrackInfo trackInfo) {
        boolean removeTrackResult = removeTrack(trackInfo.getTrackIndexId());
        boolean removeMetadataResult = removeTrackResult ? removeMetadata(trackInfo.getTrackIndexId()) : false;
        Logger3.info(TAG, "Remove Result: mmid=" + trackInfo.getMmid() + ", removeTrackResult=" + removeTrackResult + ", removeMetadataResult=" + removeMetadataResult);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

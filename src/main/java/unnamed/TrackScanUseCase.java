/*
 * Scans a private folder for tracks and stores what it finds. execute lists only the direct
 * children of scanPath and passes each child's absolute path to the scanner, together with one
 * shared listener. It brackets the work with appManager start and end calls and then reports
 * success. The listener's onTracksAdded looks up the StorageInfo for the mount point once. It then
 * runs two processing steps per track to fill a metadata map and adds each track to the media
 * repository. The start, removed and finished callbacks only check their arguments for null.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import javax.inject.Inject;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ProcessTrackTool;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByLISMOMetadataRetrieverUseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

@SourceDebugExtension({"SMAP\nScanPrivateTrackUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ScanPrivateTrackUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/scanner/ScanPrivateTrackUseCase\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,76:1\n13472#2,2:77\n*S KotlinDebug\n*F\n+ 1 ScanPrivateTrackUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/scanner/ScanPrivateTrackUseCase\n*L\n38#1:77,2\n*E\n"})
public final class TrackScanUseCase extends BaseUseCase {
    @Inject
    public TrackScanUseCase(@NotNull MediaScanner mediaScanner, @NotNull StorageRepository storageRepository, @NotNull MediaRepository mediaRepository, @NotNull AppManager appManager,
                            @NotNull ProcessTrackTool processTrackTool, @NotNull Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider) {
        Intrinsics.checkNotNullParameter(mediaScanner, "scanner");
        Intrinsics.checkNotNullParameter(storageRepository, "storageRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(appManager, "appManager");
        Intrinsics.checkNotNullParameter(processTrackTool, "processTrackTool");
        Intrinsics.checkNotNullParameter(processTrackByLISMOMetadataRetrieverUseCaseProvider, "processTrackByLISMOMetadataRetrieverUseCaseProvider");

        // scanPath is changed only through setScanPath, so callers set it before calling execute.
        scanPath = "";
        // The listener is built before the fields below are assigned. It reads them through
        // TrackScanUseCase.this only when called, so it must not be invoked before the constructor
        // returns.
        scanCallback = new MediaScanner.ScanListener() {

            @Override
            public void onScanStarted(String mountPoint, String contentType) {
                Intrinsics.checkNotNullParameter(mountPoint, "mountPoint");
                Intrinsics.checkNotNullParameter(contentType, "contentType");
            }

            @Override
            public void onTracksAdded(
                    boolean added,
                    String mountPoint,
                    List<? extends TrackInfo> needToAddTracks,
                    String contentType) {
                StorageInfo mountPointInfo;

                Intrinsics.checkNotNullParameter(mountPoint, "mountPoint");
                Intrinsics.checkNotNullParameter(needToAddTracks, "needToAddTracks");
                Intrinsics.checkNotNullParameter(contentType, "contentType");

                // The StorageInfo is looked up once per callback and reused for every track in the
                // batch.
                mountPointInfo = TrackScanUseCase.this.storageRepository.findItem(mountPoint);

                for (TrackInfo track : needToAddTracks) {
                    // Each track gets a fresh map. If the retriever step throws, processTrack is
                    // skipped, and the track is added with whatever the map holds at that point.
                    HashMap<String, Object> map = new HashMap();
                    try {
                        // The provider is asked for a use case once per track, not once per batch.
                        TrackScanUseCase.this.processTrackTool.processTrackByMetadataRetriever((ProcessTrackByLISMOMetadataRetrieverUseCase) TrackScanUseCase.this.processTrackByLISMOMetadataRetrieverUseCaseProvider.get(), track, map);
                        TrackScanUseCase.this.processTrackTool.processTrack(track, map);
                    } catch (Exception e) {
                        // A track whose processing fails is still added.
                    }
                    TrackScanUseCase.this.mediaRepository.addTrack(mountPointInfo, track, map, false);
                }
            }

            @Override
            public void onTracksRemoved(
                    String mountPoint,
                    List<String> needToRemove,
                    String contentType) {
                Intrinsics.checkNotNullParameter(mountPoint, "mountPoint");
                Intrinsics.checkNotNullParameter(needToRemove, "needToRemove");
                Intrinsics.checkNotNullParameter(contentType, "contentType");
            }

            @Override
            public void onScanFinished(String mountPoint, String contentType) {
                Intrinsics.checkNotNullParameter(mountPoint, "mountPoint");
                Intrinsics.checkNotNullParameter(contentType, "contentType");
            }
        };

        this.scanner = mediaScanner;
        this.storageRepository = storageRepository;
        this.mediaRepository = mediaRepository;
        this.appManager = appManager;
        this.processTrackTool = processTrackTool;
        this.processTrackByLISMOMetadataRetrieverUseCaseProvider = processTrackByLISMOMetadataRetrieverUseCaseProvider;
    }

    @Override
    public void execute() {
        // onTaskStart and onTaskEnd receive the same key, this object's hash code as a string,
        // which pairs them for one run.
        appManager.onTaskStart(String.valueOf(hashCode()));
        // listFiles returns null when the path is not a readable directory. That case becomes an
        // empty array, so no scan runs, but onTaskEnd and notifySuccess are still called.
        File[] files = new File(this.scanPath).listFiles();
        for (File file : files == null ? new File[0] : files) {
            // Each child, whether file or folder, is passed by absolute path in listFiles order.
            scanner.scanPrivateTrack(file.getAbsolutePath(), scanCallback);
        }
        appManager.onTaskEnd(String.valueOf(hashCode()));

        notifySuccess();
    }

    @Override
    @NotNull
    public UseCaseConfig buildDefaultParams() {
        // getSimpleName yields the class's own name, so the tag follows any rename of this class.
        UseCaseConfig jobConfig = new RequestBuilder2()
                .addTag(TrackScanUseCase.class.getSimpleName())
                .setName("SCAN_TRACKS_LOCK")
                .setSourceCode(50)
                .build();
        Intrinsics.checkNotNullExpressionValue(jobConfig, "build(...)");
        return jobConfig;
    }

    @NotNull
    public final String getScanPath() {
        return this.scanPath;
    }

    // A null argument fails the Kotlin null check. A new path takes effect on the next execute.
    public final void setScanPath(@NotNull String scanPath) {
        Intrinsics.checkNotNullParameter(scanPath, "<set-?>");
        this.scanPath = scanPath;
    }

    public final MediaScanner scanner;
    public final StorageRepository storageRepository;
    public final MediaRepository mediaRepository;
    public final AppManager appManager;
    public final ProcessTrackTool processTrackTool;
    public final Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider;

    public final MediaScanner.ScanListener scanCallback;
    public String scanPath;
}

package com.lanretix.android.UtaPass.library.myutamanagement.download;

import android.content.Intent;

import com.lanretix.android.UtaPass.UtaPassApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.AudioFile;
import unnamed.CachePaths;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Download service for on-demand tracks. Each track is recorded in the downloading-song
 * repository, and the audio quality value differs from the MyUta service.
 */
public final class UtaPassOnDemandDownloadService extends SongDownloadService {
    @NotNull
    public static final Companion Companion3 = new Companion(null);

    @JvmStatic
    public static final void cancelDownload(@NotNull TrackProperty contentItem) {
        Companion3.cancelDownload(contentItem);
    }

    @JvmStatic
    public static final void enqueueDownload(@NotNull TrackProperty contentItem) {
        Companion3.enqueueDownload(contentItem);
    }

    @JvmStatic
    public static final void enqueueDownloads(@NotNull List<? extends TrackProperty> list) {
        Companion3.enqueueDownloads(list);
    }

    @NotNull
    @Override
    public AudioFile resolveStreamUrl(@NotNull String msno, @NotNull String encryptedSongId) {
        Intrinsics.checkNotNullParameter(msno,  "msno");
        Intrinsics.checkNotNullParameter(encryptedSongId, "encryptedSongId");
        AudioFile createOnDemandFileSpec = CachePaths.createOnDemandFileSpec(this, msno, encryptedSongId);
        Intrinsics.checkNotNullExpressionValue(createOnDemandFileSpec, "getOnDemandPath(...)");

        return createOnDemandFileSpec;
    }

    @Override
    public boolean shouldStopOnFailure(@NotNull DownloadResult downloadResult) {
        Intrinsics.checkNotNullParameter(downloadResult, "downloadResult");
        // Returns true for Failed, Completed, Skipped, Stopped and Canceled. Every other result
        // returns false, for example Downloading, Idle, Paused, Queued or Removed.
        if (!(downloadResult instanceof DownloadResult.Failed) && !Intrinsics.areEqual(downloadResult, DownloadResult.Completed.INSTANCE) && !Intrinsics.areEqual(downloadResult, DownloadResult.Skipped.INSTANCE) && !Intrinsics.areEqual(downloadResult, DownloadResult.Stopped.INSTANCE) && !Intrinsics.areEqual(downloadResult, DownloadResult.Canceled.INSTANCE)) {
            return false;
        }
        return true;
    }

    @Override
    public void onTracksDownloaded(@NotNull List<? extends TrackProperty> list){
        Intrinsics.checkNotNullParameter(list, "trackProperties");

        // The whole batch is handed to the repository in one call.
        getDownloadingSongRepository().enqueueAll(list);
    }

    @Override
    public void prepareTrack(@NotNull TrackProperty trackProperty) {
        Intrinsics.checkNotNullParameter(trackProperty, "trackProperty");

        // Each prepared track is recorded in the downloading-song repository.
        getDownloadingSongRepository().enqueue(trackProperty);
    }

    @Override
    public int getAudioQuality() {

        return 268435456;
    }

    @SourceDebugExtension({"SMAP\nUtaPassOnDemandDownloadService.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UtaPassOnDemandDownloadService.kt\ncom/kddi/android/UtaPass/library/myutamanagement/download/UtaPassOnDemandDownloadService$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,104:1\n774#2:105\n865#2,2:106\n1563#2:108\n1634#2,3:109\n1869#2,2:112\n*S KotlinDebug\n*F\n+ 1 UtaPassOnDemandDownloadService.kt\ncom/kddi/android/UtaPass/library/myutamanagement/download/UtaPassOnDemandDownloadService$Companion\n*L\n21#1:105\n21#1:106,2\n31#1:108\n31#1:109,3\n39#1:112,2\n*E\n"})
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Does nothing if the service is not running. If the song is downloading now, it is
        // stopped through the downloader. Otherwise only its first entry in the pending queue is
        // removed. If nothing matches, nothing happens and no listener is told.
        @JvmStatic
        public final void cancelDownload(@NotNull TrackProperty contentItem) {
            Intrinsics.checkNotNullParameter(contentItem, "property");
            SongDownloadService.Companion companion = SongDownloadService.Companion;
            if (!SongDownloadService.isServiceRunning()) {
                return;
            }
            synchronized (SongDownloadService.getPendingTasksQueue()) {
                if(SongDownloadService.getCurrentTaskRef() != null){
                    DownloadItem task = SongDownloadService.getCurrentTaskRef();
                    String currentSongId;
                    StreamAudio streamAudio;
                    TrackProperty trackProperty;
                    if (task != null && (streamAudio = task.getStreamAudio()) != null && (trackProperty = streamAudio.trackProperty) != null) {
                        currentSongId = trackProperty.encryptedSongId;
                    } else {
                        currentSongId = null;
                    }
                    // The song being downloaded right now is cancelled in the downloader, not removed from the queue.
                    if (Intrinsics.areEqual(currentSongId, contentItem.encryptedSongId)) {
                        // An exception from cancel is printed and swallowed, so the caller returns
                        // normally. The pending queue is then not searched.
                        try {
                            TrackDownloader trackDownloader = SongDownloadService.getDownloaderRef();
                            if (trackDownloader != null) {
                                trackDownloader.cancel();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        return;
                    }
                }

                // The loop stops at the first match, so a second entry for the same song id stays
                // queued.
                Iterator<DownloadItem> iterator = SongDownloadService.getPendingTasksQueue().iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (Intrinsics.areEqual(iterator.next().getStreamAudio().trackProperty.encryptedSongId, contentItem.encryptedSongId)) {
                            iterator.remove();
                            SongDownloadService.Companion companion2 = SongDownloadService.Companion;
                            // Listeners get Removed only for an entry that was really taken out of
                            // the queue.
                            SongDownloadService.getStatusListenerRegistry().onDownloadFinished(contentItem.encryptedSongId, DownloadResult.Removed.INSTANCE);
                            String serviceInfo = SongDownloadService.getServiceLogTag();
                            Intrinsics.checkNotNull(serviceInfo);
                            KKDebug.d(serviceInfo, contentItem.encryptedSongId + " has been removed from downloadAudioFile queue");
                            break;
                        }
                    } else {
                        break;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }

        @JvmStatic
        public final void enqueueDownload(@NotNull TrackProperty trackProperty) {
            Intrinsics.checkNotNullParameter(trackProperty, "trackProperty");

            // A single track goes through the batch path, so it gets the same duplicate check and
            // service start.
            enqueueDownloads(CollectionsKt.listOf(trackProperty));
        }

        @JvmStatic
        public final void enqueueDownloads(@NotNull List<? extends TrackProperty> trackProperties) {
            Intrinsics.checkNotNullParameter(trackProperties, "trackProperties");
            ArrayList arrayList = new ArrayList();
            // Tracks already queued are logged and left out. This filtering runs outside the queue
            // lock.
            for (TrackProperty trackProperty : trackProperties) {
                TrackProperty contentProperty = trackProperty;
                if (!SongDownloadService.Companion.isTrackQueued(contentProperty)) {
                    arrayList.add(trackProperty);
                } else {
                    String serviceInfo = SongDownloadService.getServiceLogTag();
                    Intrinsics.checkNotNull(serviceInfo);
                    KKDebug.d(serviceInfo, "downloadAudioFile has been queued already");
                }
            }
            SongDownloadService.Companion companion = SongDownloadService.Companion;
            synchronized (SongDownloadService.getPendingTasksQueue()) {
                Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                // Each remaining track is wrapped as a DownloadItem built from
                // trackProperty.toStreamAudio().
                for (TrackProperty trackProperty : (ArrayList<TrackProperty>) arrayList) {
                    arrayList2.add(new DownloadItem(trackProperty.toStreamAudio()));
                }
                SongDownloadService.Companion companion2 = SongDownloadService.Companion;
                SongDownloadService.getPendingTasksQueue().addAll(arrayList2);
                // The service is started even when every track was filtered out and nothing was
                // added.
                Intent intent = new Intent(UtaPassApplication.getInstance(),UtaPassOnDemandDownloadService.class);
                UtaPassApplication.getInstance().startService(intent);
                // Zero progress is reported only for the tracks that were actually added.
                for (TrackProperty trackProperty : (ArrayList<TrackProperty>) arrayList) {
                    SongDownloadService.Companion companion3 = SongDownloadService.Companion;
                    SongDownloadService.getStatusListenerRegistry().updateProgress(trackProperty.encryptedSongId, 0.0f);
                }
                Unit unit = Unit.INSTANCE;
            }
        }

        public Companion() {}
    }
}

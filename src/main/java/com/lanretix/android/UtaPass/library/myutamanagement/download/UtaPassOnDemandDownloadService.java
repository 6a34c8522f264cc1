/*
 * Specializes UtaPassDownloadService for on-demand tracks. It chooses the on-demand storage path,
 * records waiting and downloading songs in the downloading-song repository, and treats a fixed set
 * of results as pending. The companion queues lists of tracks and cancels single tracks, and both
 * operations lock the task queue. Queueing drops tracks already queued, adds one task per
 * remaining track, starts this service and reports zero progress per track. Cancelling either
 * stops the running task through the downloader, or removes a waiting task and reports UserCancel.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import android.content.Intent;

import com.lanretix.android.UtaPass.UtaPassApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.common.constants.DirConstants;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import kotlin.collections.CollectionsKt;

public final class UtaPassOnDemandDownloadService extends UtaPassDownloadService {
    /**
     * Single companion instance that the three static methods forward to.
     */
    @NotNull
    public static final Companion Companion3 = new Companion(null);

    @JvmStatic
    public static final void cancelDownload(@NotNull TrackProperty contentItem) {
        Companion3.cancelDownload(contentItem);
    }

    @JvmStatic
    public static final void queueDownload(@NotNull TrackProperty contentItem) {
        Companion3.queueDownload(contentItem);
    }

    @JvmStatic
    public static final void queueDownload(@NotNull List<? extends TrackProperty> list) {
        Companion3.queueDownload(list);
    }

    @NotNull
    @Override
    public FilePath getTargetAudioPath(@NotNull String msno, @NotNull String encryptedSongId) {
        Intrinsics.checkNotNullParameter(msno,  "msno");
        Intrinsics.checkNotNullParameter(encryptedSongId, "encryptedSongId");
        // Same pattern as the MyUta service, but with the on-demand directory; a null path throws
        // on the next check.
        FilePath createOnDemandFileSpec = DirConstants.getOnDemandPath(this, msno, encryptedSongId);
        Intrinsics.checkNotNullExpressionValue(createOnDemandFileSpec, "getOnDemandPath(...)");

        return createOnDemandFileSpec;
    }

    @Override
    public boolean isPendingDownloadResult(@NotNull DownloadResult downloadResult) {
        Intrinsics.checkNotNullParameter(downloadResult, "downloadResult");
        // Returns true for MultiLogin, NoSpaceLeftError, WifiOnly, TimeOut and NetworkError. Every other result
        // returns false, for example UnauthorizedSong, UnknownError, SourceNotFound or UserCancel.
        if (!(downloadResult instanceof DownloadResult.MultiLogin) && !Intrinsics.areEqual(downloadResult, DownloadResult.NoSpaceLeftError.INSTANCE) && !Intrinsics.areEqual(downloadResult, DownloadResult.WifiOnly.INSTANCE) && !Intrinsics.areEqual(downloadResult, DownloadResult.TimeOut.INSTANCE) && !Intrinsics.areEqual(downloadResult, DownloadResult.NetworkError.INSTANCE)) {
            return false;
        }
        return true;
    }

    @Override
    public void putWaitDownloadSongs(@NotNull List<? extends TrackProperty> list){
        // The null check reports the name "trackProperties" rather than "list".
        Intrinsics.checkNotNullParameter(list, "trackProperties");

        // Forwards the whole list to the repository unchanged.
        getDownloadingSongRepository().putWaitDownloadSongs(list);
    }

    @Override
    public void updateDownloadingState(@NotNull TrackProperty trackProperty) {
        Intrinsics.checkNotNullParameter(trackProperty, "trackProperty");

        // Marks the song as downloading in the repository, a step the MyUta service does not take.
        getDownloadingSongRepository().setSongToDownloading(trackProperty);
    }

    @Override
    public int getContentAuthority() {

        // A fixed value, distinct from the MyUta service's 65536.
        return 268435456;
    }

    @SourceDebugExtension({"SMAP\nUtaPassOnDemandDownloadService.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UtaPassOnDemandDownloadService.kt\ncom/kddi/android/UtaPass/library/myutamanagement/download/UtaPassOnDemandDownloadService$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,104:1\n774#2:105\n865#2,2:106\n1563#2:108\n1634#2,3:109\n1869#2,2:112\n*S KotlinDebug\n*F\n+ 1 UtaPassOnDemandDownloadService.kt\ncom/kddi/android/UtaPass/library/myutamanagement/download/UtaPassOnDemandDownloadService$Companion\n*L\n21#1:105\n21#1:106,2\n31#1:108\n31#1:109,3\n39#1:112,2\n*E\n"})
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        public final void cancelDownload(@NotNull TrackProperty property) {
            Intrinsics.checkNotNullParameter(property, "property");
            // When the service has not started, the call does nothing, so no UserCancel event is
            // sent even for a queued track.
            if (!UtaPassDownloadService.getStarted()) {
                return;
            }
            synchronized (UtaPassDownloadService.getTaskQueue()) {
                // currentSongId stays null whenever the current task, its stream audio or its
                // property is missing. If the given property's id is also null, the two ids
                // compare equal and the running download is cancelled.
                if(UtaPassDownloadService.getCurrentTask() != null){
                    UtaPassDownloadTask task = UtaPassDownloadService.getCurrentTask();
                    String currentSongId;
                    StreamAudio streamAudio;
                    TrackProperty trackProperty;
                    if (task != null && (streamAudio = task.getStreamAudio()) != null && (trackProperty = streamAudio.property) != null) {
                        currentSongId = trackProperty.encryptedSongId;
                    } else {
                        currentSongId = null;
                    }
                    // The song being downloaded right now is cancelled in the downloader, not removed from the queue.
                    if (Intrinsics.areEqual(currentSongId, property.encryptedSongId)) {
                        try {
                            // A null downloader skips the cancel. Any exception from cancelling is
                            // printed and dropped, and the method still returns without scanning
                            // the queue.
                            UtaPassDownloader trackDownloader = UtaPassDownloadService.getDownloader();
                            if (trackDownloader != null) {
                                trackDownloader.cancelCurrentDownload();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        return;
                    }
                }

                // Every queued task must have a stream audio with a property, or this loop throws
                // NullPointerException.
                Iterator<UtaPassDownloadTask> iterator = UtaPassDownloadService.getTaskQueue().iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        // Only the first matching task is removed, because the loop breaks right
                        // after it, so a second task for the same song stays queued. If no task
                        // matches, nothing is removed and no event is sent.
                        if (Intrinsics.areEqual(iterator.next().getStreamAudio().property.encryptedSongId, property.encryptedSongId)) {
                            iterator.remove();
                            // Listeners get UserCancel only for an entry that was really taken out of
                            // the queue.
                            UtaPassDownloadService.getListenerList().onDownloadFinished(property.encryptedSongId, DownloadResult.UserCancel.INSTANCE);
                            String tag = UtaPassDownloadService.getTAG();
                            Intrinsics.checkNotNull(tag);
                            KKDebug.d(tag, property.encryptedSongId + " has been removed from downloadAudioFile queue");
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }

        @JvmStatic
        public final void queueDownload(@NotNull TrackProperty trackProperty) {
            Intrinsics.checkNotNullParameter(trackProperty, "trackProperty");

            // listOf gives a one-element list, so a single track goes through the same filtering
            // and events as a list.
            queueDownload(CollectionsKt.listOf(trackProperty));
        }

        @JvmStatic
        public final void queueDownload(@NotNull List<? extends TrackProperty> trackProperties) {
            Intrinsics.checkNotNullParameter(trackProperties, "trackProperties");
            ArrayList tracksToQueue = new ArrayList();
            // The duplicate check runs outside the lock. Example: with three tracks of which one
            // is already queued, two pass and one log line is written. Two tasks are then added
            // and two zero-progress events follow.
            for (TrackProperty trackProperty : trackProperties) {
                if (!UtaPassDownloadService.Companion.isDownloadQueued(trackProperty)) {
                    tracksToQueue.add(trackProperty);
                } else {
                    String tag = UtaPassDownloadService.getTAG();
                    Intrinsics.checkNotNull(tag);
                    KKDebug.d(tag, "downloadAudioFile has been queued already");
                }
            }
            synchronized (UtaPassDownloadService.getTaskQueue()) {
                // collectionSizeOrDefault returns the size of a collection, so the capacity equals
                // the number of filtered tracks.
                Collection newTasks = new ArrayList(CollectionsKt.collectionSizeOrDefault(tracksToQueue, 10));
                // Each remaining track is wrapped as a UtaPassDownloadTask built from
                // trackProperty.toStreamAudio().
                for (TrackProperty trackProperty : (ArrayList<TrackProperty>) tracksToQueue) {
                    newTasks.add(new UtaPassDownloadTask(trackProperty.toStreamAudio()));
                }
                UtaPassDownloadService.getTaskQueue().addAll(newTasks);
                Intent intent = new Intent(UtaPassApplication.getInstance(),UtaPassOnDemandDownloadService.class);
                // The service is started even when every track was filtered out and no task was
                // added.
                UtaPassApplication.getInstance().startService(intent);
                for (TrackProperty trackProperty : (ArrayList<TrackProperty>) tracksToQueue) {
                    // Progress events go out only for tracks that were added, in input order,
                    // after the whole batch is in the queue.
                    UtaPassDownloadService.getListenerList().onProgressChanged(trackProperty.encryptedSongId, 0.0f);
                }
            }
        }

        public Companion() {}
    }
}

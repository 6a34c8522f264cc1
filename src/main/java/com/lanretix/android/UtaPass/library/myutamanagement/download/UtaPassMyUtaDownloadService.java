/*
 * Specializes UtaPassDownloadService for MyUta tracks. It picks the MyUta storage path, reports
 * its own content authority value, and only checks the argument in updateDownloadingState.
 * Queueing runs through a static entry point that builds a task and adds it to the shared task
 * queue under that queue's lock. The same entry point starts this service and reports zero
 * progress to listeners.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import android.content.Intent;

import com.lanretix.android.UtaPass.UtaPassApplication;

import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.common.constants.DirConstants;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

/**
 * Download service for MyUta tracks. Queued work goes through the pending queue shared with
 * UtaPassDownloadService.
 */
public final class UtaPassMyUtaDownloadService extends UtaPassDownloadService {
    /**
     * Single companion instance; the static queueDownload forwards to it.
     */
    @NotNull
    public static final Companion Companion2 = new Companion(null);

    @JvmStatic
    public static final void queueDownload(@NotNull TrackProperty contentItem){
        Companion2.queueDownload(contentItem);
    }

    @NotNull
    @Override
    public FilePath getTargetAudioPath(@NotNull String msno, @NotNull String encryptedSongId) {
        Intrinsics.checkNotNullParameter(msno,  "msno");
        Intrinsics.checkNotNullParameter(encryptedSongId, "encryptedSongId");
        // The path is built from this service as context, the msno and the song id; a null result
        // throws on the next check.
        FilePath createMyUtaFileSpec = DirConstants.getMyUtaTrackPath(this, msno, encryptedSongId);
        Intrinsics.checkNotNullExpressionValue(createMyUtaFileSpec, "getMyUtaTrackPath(...)");

        return createMyUtaFileSpec;
    }

    @Override
    public void updateDownloadingState(@NotNull TrackProperty trackProperty) {
        // Only checks the argument. Unlike the on-demand service, this writes nothing to the
        // downloading-song repository.
        Intrinsics.checkNotNullParameter(trackProperty, "trackProperty");
    }

    @Override
    public int getContentAuthority() {

        // A fixed value, different from the 268435456 that the on-demand service returns.
        return (int) 65536;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        public final void queueDownload(@NotNull TrackProperty trackProperty) {
            Intrinsics.checkNotNullParameter(trackProperty, "trackProperty");

            StreamAudio streamAudio = new StreamAudio();
            // Only property is set on the new StreamAudio, and the duplicate check and the task
            // both use this same object.
            streamAudio.property = trackProperty;

            // The duplicate check runs before the lock is taken. A song already queued is logged
            // and skipped, with no listener call and no service start.
            if (UtaPassDownloadService.Companion.isDownloadQueued(streamAudio)) {
                String tag = UtaPassDownloadService.getTAG();
                Intrinsics.checkNotNull(tag);
                KKDebug.d(tag, "downloadAudioFile has been queued already");
                return;
            }
            // Holding the queue's lock keeps the add, the service start and the zero-progress
            // event together with respect to other code that locks the queue, such as
            // cancelDownload.
            synchronized (UtaPassDownloadService.getTaskQueue()) {
                UtaPassDownloadService.getTaskQueue().add(new UtaPassDownloadTask(streamAudio));
                Intent intent = new Intent(UtaPassApplication.getInstance(), UtaPassMyUtaDownloadService.class);
                UtaPassApplication.getInstance().startService(intent);
                UtaPassDownloadService.getListenerList().onProgressChanged(trackProperty.encryptedSongId, 0.0f);
            }
        }

        public Companion() {}
    }
}

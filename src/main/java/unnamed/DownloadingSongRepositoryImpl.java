/*
 * Keeps the download queue state for songs: waiting tracks keyed by encrypted song id, plus the id
 * of the one being downloaded, with queued tracks persisted through a local data store. Each state
 * change posts a SongStatusChanged event on the EventBus, carrying a StreamAudio built from the
 * track with the new status. A track goes from enqueueAll (waiting) to startDownloading (out of
 * the waiting map, now current) to markDownloaded (current cleared, removed from map and store).
 * Calling cancel or clearAll instead reports the track as not downloaded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.all.DownloadSongListLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;

@SourceDebugExtension({"SMAP\nDownloadingSongRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DownloadingSongRepositoryImpl.kt\ncom/kddi/android/UtaPass/data/repository/downloadinfo/downloadingsong/DownloadingSongRepositoryImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,87:1\n1563#2:88\n1634#2,2:89\n1636#2:92\n1869#2,2:93\n1869#2,2:95\n1#3:91\n*S KotlinDebug\n*F\n+ 1 DownloadingSongRepositoryImpl.kt\ncom/kddi/android/UtaPass/data/repository/downloadinfo/downloadingsong/DownloadingSongRepositoryImpl\n*L\n26#1:88\n26#1:89,2\n26#1:92\n29#1:93,2\n74#1:95,2\n*E\n"})
public final class DownloadingSongRepositoryImpl implements DownloadingSongRepository {

    @NotNull
    public final EventBus eventBus;

    @NotNull
    public final DownloadSongListLocalDataStore localDataStore;

    // The LinkedHashMap keeps enqueue order, and putting an id again replaces its track but keeps
    // its first position.
    @NotNull
    public final Map<String, ContentItem> pendingTracks = new LinkedHashMap<>();

    // Empty means no download is running. startDownloading sets it, and markDownloaded or
    // cancelling that same track resets it.
    @NotNull
    public String currentEncryptedId = "";

    public DownloadingSongRepositoryImpl(@NotNull EventBus eventBus, @NotNull DownloadSongListLocalDataStore downloadSongListLocalDataStore) {
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(downloadSongListLocalDataStore, "downloadSongListLocalDataStore");
        this.eventBus = eventBus;
        this.localDataStore = downloadSongListLocalDataStore;
    }

    @Override // unnamed.DownloadingSongRepository
    public boolean isPending(@NotNull ContentItem trackProperty) {
        Intrinsics.checkNotNullParameter(trackProperty, "trackProperty");
        return this.pendingTracks.containsKey(trackProperty.encryptedSongId);
    }

    @Override // unnamed.DownloadingSongRepository
    @Uo4
    public void enqueueAll(@NotNull final List<? extends ContentItem> trackProperties) {
        Intrinsics.checkNotNullParameter(trackProperties, "trackProperties");
        // The whole list is stored before any map entry or event, so the store already holds the
        // tracks if a later step throws.
        this.localDataStore.insert(trackProperties);
        ArrayList arrayList = new ArrayList(XO.b0(trackProperties, 10));
        Iterator<? extends ContentItem> it = trackProperties.iterator();
        while (it.hasNext()) {
            ContentItem track = it.next();
            this.pendingTracks.put(track.encryptedSongId, track);
            StreamAudio e = track.toStreamAudio();
            e.downloadStatus = StreamAudio.DownloadStatus.WAIT_DOWNLOAD;
            arrayList.add(e);
        }
        // Events go out only after every track is in the map, so a subscriber calling isPending
        // during delivery sees the whole batch as waiting.
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            StreamAudio e = (StreamAudio) it2.next();
            EventBus eventBus = this.eventBus;
            Intrinsics.checkNotNull(e);
            eventBus.post(new SongEvents.SongStatusChanged(e));
        }
    }

    @Override // unnamed.DownloadingSongRepository
    public void cancel(@NotNull ContentItem trackProperty) {
        Intrinsics.checkNotNullParameter(trackProperty, "trackProperty");
        // The current id is cleared only when this track is the one downloading. Cancelling a
        // waiting track leaves the active download recorded.
        if (Intrinsics.areEqual(trackProperty.encryptedSongId, this.currentEncryptedId)) {
            this.currentEncryptedId = "";
        }
        StreamAudio e = trackProperty.toStreamAudio();
        e.downloadStatus = StreamAudio.DownloadStatus.NOT_DOWNLOAD;
        EventBus eventBus = this.eventBus;
        Intrinsics.checkNotNull(e);
        eventBus.post(new SongEvents.SongStatusChanged(e));
        // Only the in-memory entry is dropped and the track stays in the local store, unlike with
        // removeById.
        this.pendingTracks.remove(trackProperty.encryptedSongId);
    }

    @Override // unnamed.DownloadingSongRepository
    @NotNull
    @Uo4
    public List<ContentItem> getLocalSongs() {
        return this.localDataStore.get();
    }

    @Override // unnamed.DownloadingSongRepository
    public void markDownloaded(@NotNull ContentItem trackProperty) {
        Intrinsics.checkNotNullParameter(trackProperty, "trackProperty");
        // The current id is cleared whichever track is passed in.
        this.currentEncryptedId = "";
        StreamAudio e = trackProperty.toStreamAudio();
        e.downloadStatus = StreamAudio.DownloadStatus.DOWNLOADED;
        EventBus eventBus = this.eventBus;
        Intrinsics.checkNotNull(e);
        eventBus.post(new SongEvents.SongStatusChanged(e));
        String encryptedSongId = trackProperty.encryptedSongId;
        Intrinsics.checkNotNullExpressionValue(encryptedSongId, "encryptedSongId");
        // Removes the id from both the waiting map and the local store.
        removeById(encryptedSongId);
    }

    @Override // unnamed.DownloadingSongRepository
    @NotNull
    public String getCurrentId() {
        return this.currentEncryptedId;
    }

    @Override // unnamed.DownloadingSongRepository
    public boolean isCurrent(@NotNull ContentItem trackProperty) {
        Intrinsics.checkNotNullParameter(trackProperty, "trackProperty");
        return Intrinsics.areEqual(this.currentEncryptedId, trackProperty.encryptedSongId);
    }

    @Override // unnamed.DownloadingSongRepository
    @Uo4
    public boolean hasLocalSongs() {
        return this.localDataStore.count() > 0;
    }

    @Override // unnamed.DownloadingSongRepository
    public void startDownloading(@NotNull ContentItem trackProperty) {
        Intrinsics.checkNotNullParameter(trackProperty, "trackProperty");
        String encryptedSongId = trackProperty.encryptedSongId;
        Intrinsics.checkNotNullExpressionValue(encryptedSongId, "encryptedSongId");
        this.currentEncryptedId = encryptedSongId;
        StreamAudio e = trackProperty.toStreamAudio();
        e.downloadStatus = StreamAudio.DownloadStatus.DOWNLOADING;
        EventBus eventBus = this.eventBus;
        Intrinsics.checkNotNull(e);
        eventBus.post(new SongEvents.SongStatusChanged(e));
        // A downloading track leaves the waiting map, so isPending is false for it while isCurrent
        // is true.
        this.pendingTracks.remove(trackProperty.encryptedSongId);
    }

    @Override // unnamed.DownloadingSongRepository
    @Uo4
    public void removeById(@NotNull String encryptedId) {
        Intrinsics.checkNotNullParameter(encryptedId, "encryptedId");
        // Removing an absent id from the map does nothing, and the store's delete is still called.
        this.pendingTracks.remove(encryptedId);
        this.localDataStore.delete(encryptedId);
    }

    @Override // unnamed.DownloadingSongRepository
    @Uo4
    public void clearAll() {
        // Each waiting track is reported as not downloaded before the map and store are emptied.
        // The current id is not touched here.
        for (ContentItem track : this.pendingTracks.values()) {
            StreamAudio e = track.toStreamAudio();
            e.downloadStatus = StreamAudio.DownloadStatus.NOT_DOWNLOAD;
            EventBus eventBus = this.eventBus;
            Intrinsics.checkNotNull(e);
            eventBus.post(new SongEvents.SongStatusChanged(e));
        }
        this.pendingTracks.clear();
        this.localDataStore.clear();
    }

    @Override // unnamed.DownloadingSongRepository
    @NotNull
    public List<String> getPendingIds() {
        // The key set is handed over in enqueue order.
        return gP.Y5(this.pendingTracks.keySet());
    }
}

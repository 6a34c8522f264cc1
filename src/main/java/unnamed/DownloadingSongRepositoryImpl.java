package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@dx3({"SMAP\nDownloadingSongRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DownloadingSongRepositoryImpl.kt\ncom/kddi/android/UtaPass/data/repository/downloadinfo/downloadingsong/DownloadingSongRepositoryImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,87:1\n1563#2:88\n1634#2,2:89\n1636#2:92\n1869#2,2:93\n1869#2,2:95\n1#3:91\n*S KotlinDebug\n*F\n+ 1 DownloadingSongRepositoryImpl.kt\ncom/kddi/android/UtaPass/data/repository/downloadinfo/downloadingsong/DownloadingSongRepositoryImpl\n*L\n26#1:88\n26#1:89,2\n26#1:92\n29#1:93,2\n74#1:95,2\n*E\n"})
public final class DownloadingSongRepositoryImpl implements DownloadingSongRepository {

    @Gm2
    public final ex0 eventBus;

    @Gm2
    public final DownloadSongListLocalDataStore localDataStore;

    // Keyed by encrypted song id. LinkedHashMap keeps enqueue order for getPendingIds and
    // clearAll. Re-enqueueing an id replaces its track but keeps its first position.
    @Gm2
    public final Map<String, ContentItem> pendingTracks = new LinkedHashMap<>();

    // Reset to an empty string whenever no track is current. It holds the id passed to
    // startDownloading until cancel or markDownloaded clears it.
    @Gm2
    public String currentEncryptedId = "";

    public DownloadingSongRepositoryImpl(@Gm2 ex0 eventBus, @Gm2 DownloadSongListLocalDataStore downloadSongListLocalDataStore) {
        Eg1.p(eventBus, "eventBus");
        Eg1.p(downloadSongListLocalDataStore, "downloadSongListLocalDataStore");
        this.eventBus = eventBus;
        this.localDataStore = downloadSongListLocalDataStore;
    }

    @Override // unnamed.DownloadingSongRepository
    public boolean isPending(@Gm2 ContentItem trackProperty) {
        Eg1.p(trackProperty, "trackProperty");
        return this.pendingTracks.containsKey(trackProperty.encryptedSongId);
    }

    @Override // unnamed.DownloadingSongRepository
    @Uo4
    public void enqueueAll(@Gm2 final List<? extends ContentItem> trackProperties) {
        Eg1.p(trackProperties, "trackProperties");
        // The whole batch is persisted before any track is marked pending or any event is posted.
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
        // Events go out in a second pass, so a listener handling any of them already sees every
        // track of the batch as pending.
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            StreamAudio e = (StreamAudio) it2.next();
            ex0 eventBus = this.eventBus;
            Eg1.m(e);
            eventBus.n(new SongEvents.SongStatusChanged(e));
        }
    }

    @Override // unnamed.DownloadingSongRepository
    public void cancel(@Gm2 ContentItem trackProperty) {
        Eg1.p(trackProperty, "trackProperty");
        // The current id is cleared only when the cancelled track is the current one. A cancel of
        // another track leaves it alone.
        if (Eg1.g(trackProperty.encryptedSongId, this.currentEncryptedId)) {
            this.currentEncryptedId = "";
        }
        StreamAudio e = trackProperty.toStreamAudio();
        e.downloadStatus = StreamAudio.DownloadStatus.NOT_DOWNLOAD;
        ex0 eventBus = this.eventBus;
        Eg1.m(e);
        eventBus.n(new SongEvents.SongStatusChanged(e));
        // The track leaves the pending map only after its event is posted, so listeners still see
        // it as pending. Unlike removeById, the local store row is kept.
        this.pendingTracks.remove(trackProperty.encryptedSongId);
    }

    @Override // unnamed.DownloadingSongRepository
    @Gm2
    @Uo4
    public List<ContentItem> getLocalSongs() {
        return this.localDataStore.get();
    }

    @Override // unnamed.DownloadingSongRepository
    public void markDownloaded(@Gm2 ContentItem trackProperty) {
        Eg1.p(trackProperty, "trackProperty");
        // Cleared without checking which track is current.
        this.currentEncryptedId = "";
        StreamAudio e = trackProperty.toStreamAudio();
        e.downloadStatus = StreamAudio.DownloadStatus.DOWNLOADED;
        ex0 eventBus = this.eventBus;
        Eg1.m(e);
        eventBus.n(new SongEvents.SongStatusChanged(e));
        String encryptedSongId = trackProperty.encryptedSongId;
        Eg1.o(encryptedSongId, "encryptedSongId");
        // This drops the pending entry and also deletes the row from the local store.
        removeById(encryptedSongId);
    }

    @Override // unnamed.DownloadingSongRepository
    @Gm2
    public String getCurrentId() {
        return this.currentEncryptedId;
    }

    @Override // unnamed.DownloadingSongRepository
    public boolean isCurrent(@Gm2 ContentItem trackProperty) {
        Eg1.p(trackProperty, "trackProperty");
        return Eg1.g(this.currentEncryptedId, trackProperty.encryptedSongId);
    }

    @Override // unnamed.DownloadingSongRepository
    @Uo4
    public boolean hasLocalSongs() {
        return this.localDataStore.count() > 0;
    }

    @Override // unnamed.DownloadingSongRepository
    public void startDownloading(@Gm2 ContentItem trackProperty) {
        Eg1.p(trackProperty, "trackProperty");
        String encryptedSongId = trackProperty.encryptedSongId;
        Eg1.o(encryptedSongId, "encryptedSongId");
        // The track becomes current and leaves the pending map, so isPending returns false while
        // it downloads.
        this.currentEncryptedId = encryptedSongId;
        StreamAudio e = trackProperty.toStreamAudio();
        e.downloadStatus = StreamAudio.DownloadStatus.DOWNLOADING;
        ex0 eventBus = this.eventBus;
        Eg1.m(e);
        eventBus.n(new SongEvents.SongStatusChanged(e));
        this.pendingTracks.remove(trackProperty.encryptedSongId);
    }

    @Override // unnamed.DownloadingSongRepository
    @Uo4
    public void removeById(@Gm2 String encryptedId) {
        Eg1.p(encryptedId, "encryptedId");
        this.pendingTracks.remove(encryptedId);
        this.localDataStore.delete(encryptedId);
    }

    @Override // unnamed.DownloadingSongRepository
    @Uo4
    public void clearAll() {
        // Only pending tracks get a NOT_DOWNLOAD event. The current track is not in the map, so it
        // gets none, and currentEncryptedId is left unchanged.
        for (ContentItem track : this.pendingTracks.values()) {
            StreamAudio e = track.toStreamAudio();
            e.downloadStatus = StreamAudio.DownloadStatus.NOT_DOWNLOAD;
            ex0 eventBus = this.eventBus;
            Eg1.m(e);
            eventBus.n(new SongEvents.SongStatusChanged(e));
        }
        this.pendingTracks.clear();
        this.localDataStore.clear();
    }

    @Override // unnamed.DownloadingSongRepository
    @Gm2
    public List<String> getPendingIds() {
        return gP.Y5(this.pendingTracks.keySet());
    }
}

/*
 * Plays one song by encrypted song id, either from a local copy or by streaming. Setters collect
 * the id, play source, source preference, analytics properties and playlist details. execute looks
 * the song up in mediaRepository, then configures and runs PlaySingleTrackUseCase or
 * PlaySingleStreamAudioUseCase, depending on sourcePreference and whether a track was found. Both
 * delegates report success through one shared listener that forwards to this use case's own
 * success listeners, but only the stream path forwards errors. The delegates are Dagger Lazy
 * values, so a delegate is created only when its path is first taken.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePropertyData;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import dagger.Lazy;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PlaySingleMyUtaTrackUseCase extends UseCase implements AmplitudeModuleUIData, AmplitudePropertyData {

    /**
     * Used both for the local lookup and, unchanged, as the stream delegate's song id.
     */
    private String encryptedSongId;
    /**
     * Holds PlayFrom.initDefault() unless setPlayFrom replaces it, and is passed to whichever
     * delegate runs.
     */
    private PlayFrom playFrom = PlayFrom.initDefault();

    //Source
    private int sourcePreference = 0;
    //Module
    private String moduleName;
    /**
     * Analytics properties start as "na" so that unset values still reach the delegates as a fixed
     * marker rather than null.
     */
    private String playlistNo = "na";
    private String complexModule = "na";
    private String categoryTitle = "na";
    //Content
    private String externalSource = "na"; //Default

    //From
    private String source = "na"; //Default
    /**
     * Defaults to the NO value of AmplitudeCommonKeyFromSearch until setAmplitudePlayEventProperty
     * overwrites it.
     */
    private String fromSearch = AmplitudeCommonKeyFromSearch.NO.getValue(); //Default

    //Playlist
    private String playlistId = "";
    /**
     * Playlist fields default to empty strings and are passed only on the stream path; the local
     * path ignores them.
     */
    private String playlistTitle = "";
    private String playlistType = "";

    //Original track order
    private int originalTrackOrder = -1; // -1 : is default value

    /**
     * The Lazy wrappers delay creating each delegate until its branch runs, so a local play never
     * builds the stream use case.
     */
    private final MediaRepository mediaRepository;
    private final Lazy<PlaySingleTrackUseCase> lazyPlaySingleTrackUseCase;
    private final Lazy<PlaySingleStreamAudioUseCase> lazyPlaySingleStreamAudioUseCase;


    /**
     * Shared by both delegates; it relays their success to this use case's listeners and drops any
     * values they pass.
     */
    private OnSuccessListener onSuccessListener = new OnSuccessListener() {
        @Override
        public void onSuccess(Object... values) {
            notifySuccessListener();
        }
    };

    @Inject
    public PlaySingleMyUtaTrackUseCase(MediaRepository mediaRepository,
                                       Lazy<PlaySingleTrackUseCase> lazyPlaySingleTrackUseCase,
                                       Lazy<PlaySingleStreamAudioUseCase> lazyPlaySingleStreamAudioUseCase) {
        this.mediaRepository = mediaRepository;
        this.lazyPlaySingleTrackUseCase = lazyPlaySingleTrackUseCase;
        this.lazyPlaySingleStreamAudioUseCase = lazyPlaySingleStreamAudioUseCase;
    }

    public void setEncryptedSongId(String encryptedSongId) {
        this.encryptedSongId = encryptedSongId;
    }

    public void setPlayFrom(PlayFrom playFrom) {
        this.playFrom = playFrom;
    }

    public void setSourcePreference(int sourcePreference) {
        this.sourcePreference = sourcePreference;
    }

    @Override
    public void setAmplitudeModuleData(@NotNull String moduleName) {
        this.moduleName = moduleName;
    }

    @Override
    public void setAmplitudePlaylistNoProperty(@NotNull String playlistNo) {
        this.playlistNo = playlistNo;
    }

    @Override
    public void setAmplitudeComplexModuleProperty(String complexModule) {
        this.complexModule = complexModule;
    }

    @Override
    public void setAmplitudePlayEventProperty(@NotNull String source, @NotNull String fromSearch, @NotNull String categoryTitle) {
        this.source = source;
        this.fromSearch = fromSearch;
        this.categoryTitle = categoryTitle;
    }

    @Override
    public void setAmplitudeExternalSourceProperty(@NotNull String externalSource) {
        this.externalSource = externalSource;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public void setPlaylistTitle(String playlistTitle) {
        this.playlistTitle = playlistTitle;
    }

    public void setPlaylistType(String playlistType) {
        this.playlistType = playlistType;
    }

    public void setOriginalTrackOrder(int originalTrackOrder) {
        this.originalTrackOrder = originalTrackOrder;
    }

    @Override
    public void execute() {
        // The second argument is passed through unchanged; a null result means no local copy,
        // which sends preferences 0 and 1 to the stream path.
        TrackInfo track = mediaRepository.getTrack(this.encryptedSongId, 65536);


        // Worked cases: preference 1 with a track found plays locally and breaks; preference 0
        // with a null track falls into case 2 and streams; preference 2 always streams; any other
        // value matches no case, so nothing plays and no listener is notified.
        switch (sourcePreference) {
            case 0:
            case 1:
                if (track != null) {
                    //Local
                    KKDebug.i(TAG, String.format("[%s] local play my uta (%d)", this.encryptedSongId, sourcePreference));
                    PlaySingleTrackUseCase playSingleTrackUseCase = lazyPlaySingleTrackUseCase.get();
                    // The local delegate gets the found track's property id, not the encrypted
                    // song id.
                    playSingleTrackUseCase.setTrackId(track.property.id);
                    playSingleTrackUseCase.setPlayFrom(playFrom);
                    playSingleTrackUseCase.setAmplitudeModuleData(moduleName);
                    playSingleTrackUseCase.setAmplitudePlaylistNoProperty(playlistNo);
                    playSingleTrackUseCase.setAmplitudeComplexModuleProperty(complexModule);
                    playSingleTrackUseCase.setAmplitudePlayEventProperty(source,fromSearch,categoryTitle);
                    playSingleTrackUseCase.setAmplitudeExternalSourceProperty(externalSource);
                    // No error listener is attached on this path, unlike on the stream path below.
                    playSingleTrackUseCase.setOnSuccessListener(onSuccessListener);
                    playSingleTrackUseCase.execute();
                    break;
                }
                // no local track: fall through to streaming
            case 2:
                KKDebug.i(TAG, String.format("[%s] stream play my uta (%d)", this.encryptedSongId, sourcePreference));

                //Stream
                PlaySingleStreamAudioUseCase playSingleStreamAudioUseCase = lazyPlaySingleStreamAudioUseCase.get();
                // Only the stream delegate receives the playlist id, title, type and original
                // track order.
                playSingleStreamAudioUseCase.setEncryptedSongId(this.encryptedSongId);
                playSingleStreamAudioUseCase.setPlayFrom(playFrom);
                playSingleStreamAudioUseCase.setAmplitudeModuleData(moduleName);
                playSingleStreamAudioUseCase.setAmplitudePlaylistNoProperty(playlistNo);
                playSingleStreamAudioUseCase.setAmplitudeComplexModuleProperty(complexModule);
                playSingleStreamAudioUseCase.setAmplitudePlayEventProperty(source,fromSearch,categoryTitle);
                playSingleStreamAudioUseCase.setPlaylistId(playlistId);
                playSingleStreamAudioUseCase.setPlaylistTitle(playlistTitle);
                playSingleStreamAudioUseCase.setPlaylistType(playlistType);
                playSingleStreamAudioUseCase.setAmplitudeExternalSourceProperty(externalSource);
                playSingleStreamAudioUseCase.setOriginalTrackOrder(originalTrackOrder);
                playSingleStreamAudioUseCase.setOnSuccessListener(onSuccessListener);

                // Forwards only the exception and drops the extra values, so this use case's error
                // listeners see the stream failure alone.
                playSingleStreamAudioUseCase.setOnErrorListener(new OnErrorListener() {
                    @Override
                    public void onError(Exception exception, Object... values) {
                        notifyErrorListener(exception);
                    }
                });
                playSingleStreamAudioUseCase.execute();

                break;
        }
    }
}

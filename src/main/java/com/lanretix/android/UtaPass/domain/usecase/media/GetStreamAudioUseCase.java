/*
 * Fetches streaming audio info for one encrypted song id and marks whether the user likes it. The
 * caller sets the id, then execute reads the session id from LoginRepository and loads the stream
 * song info. It combines a local liked check with a remote favorite check, then sends the
 * TrackInfo to the success listener or an APIException to the error listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class GetStreamAudioUseCase extends UseCase {

    private final LoginRepository loginRepository;
    private final SongInfoRepository songInfoRepository;
    private final LikedTracksRepository likedTracksRepository;
    private final FavoriteSongRepository favoriteSongRepository;

    /**
     * Must be set through setEncryptedSongId before execute; it is sent to the song info, liked
     * and favorite lookups.
     */
    private String encryptedSongId;

    @Inject
    public GetStreamAudioUseCase(LoginRepository loginRepository,
                                 SongInfoRepository songInfoRepository,
                                 LikedTracksRepository likedTracksRepository,
                                 FavoriteSongRepository favoriteSongRepository) {
        this.loginRepository = loginRepository;
        this.songInfoRepository = songInfoRepository;
        this.likedTracksRepository = likedTracksRepository;
        this.favoriteSongRepository = favoriteSongRepository;
    }

    public void setEncryptedSongId(String encryptedSongId) {
        this.encryptedSongId = encryptedSongId;
    }

    /**
     * check streaming audio is liked or not
     * */
    private boolean isStreamAudioLiked(String sid, String encryptedSongId) {
        boolean isLiked = likedTracksRepository.isLike(encryptedSongId);
        boolean streamingFav = false;

        // A failed favorite lookup is only logged and counts as not favorite, so it cannot turn a
        // loaded track into an error; for example, not liked plus a failing favorite call gives
        // false.
        try {
            streamingFav = favoriteSongRepository.isFavoriteSong(encryptedSongId, sid);
        } catch (APIException e) {
            KKDebug.e(TAG, e);
        }

        return isLiked || streamingFav;
    }

    @Override
    public void execute() {
        try {
            String sid = loginRepository.getUserInfo().getSid();
            TrackInfo trackInfo = songInfoRepository
                    .getStreamSongInfo(sid, encryptedSongId).getStreamAudio();

            boolean isLike = isStreamAudioLiked(sid, encryptedSongId);
            trackInfo.isLike = isLike;

            notifySuccessListener(trackInfo);
        } catch (APIException e) {
            e.printStackTrace();
            notifyErrorListener(e);
        }
    }
}

/*
 * Fetches streaming song information for a track from SongInfoRepository, using the logged-in
 * user's sid and the track's encrypted song id, and copies its fields into the shared
 * ProcessResult's extraMetadata map. Mime type, track name, a non-zero duration, content id and
 * encrypted id are required, and a missing one throws inside the try, which sets result to false.
 * Other fields are copied only when present. setProcessResult must be called before execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner.process;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.stream.StreamSongInfo;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.Map;

public class ProcessTrackBySongInfoUseCase extends UseCase {

    private LoginRepository loginRepository;
    private SongInfoRepository songInfoRepository;
    private ProcessResult processResult;

    public ProcessTrackBySongInfoUseCase(LoginRepository loginRepository, SongInfoRepository songInfoRepository) {
        this.loginRepository = loginRepository;
        this.songInfoRepository = songInfoRepository;
    }

    @Override
    public void execute() {
        // Read outside the try, so a failure in getUserInfo or getSid leaves execute as an
        // exception instead of setting result to false.
        String userId = loginRepository.getUserInfo().getSid();
        try {
            TrackInfo trackInfo = processResult.track;
            Map<String, Object> extraMetadata = processResult.extraMetadata;

            StreamSongInfo songInfo = songInfoRepository.getStreamSongInfo(userId, trackInfo.property.encryptedSongId);
            // Set as soon as the lookup returns and before any field is checked, so a later
            // missing field still leaves authStatus at 1 while result becomes false.
            trackInfo.authStatus = 1;

            // The mime type comes from the local track, not from the fetched song info.
            if (TextUtil.isNotEmpty(trackInfo.property.mimeType.mimeTypeString)) {
                extraMetadata.put("mime_type_string", trackInfo.property.mimeType.mimeTypeString);
            } else {
                throw new Exception("Missing the mime type string.");
            }

            if (TextUtil.isNotEmpty(songInfo.getStreamAudio().trackName)) {
                extraMetadata.put("track_name", songInfo.getStreamAudio().trackName);
            } else {
                throw new Exception("Missing the track name.");
            }

            // A duration of 0 counts as missing and fails the track, but a trackNumber of 0 on the
            // next line is only skipped.
            if (songInfo.getStreamAudio().duration != 0) {
                extraMetadata.put("duration", songInfo.getStreamAudio().duration);
            } else {
                throw new Exception("Missing the duration of the track.");
            }

            if (songInfo.getStreamAudio().trackNumber != 0)
                extraMetadata.put("track_number", songInfo.getStreamAudio().trackNumber);

            if (TextUtil.isNotEmpty(songInfo.getStreamAudio().property.contentId)) {
                extraMetadata.put("stream_content_id", songInfo.getStreamAudio().property.contentId);
            } else {
                throw new Exception("Missing the content id.");
            }

            if (TextUtil.isNotEmpty(songInfo.getStreamAudio().property.encryptedSongId)) {
                extraMetadata.put("stream_encrypted_id", songInfo.getStreamAudio().property.encryptedSongId);
            } else {
                throw new Exception("Missing the encrypted song id.");
            }

            if (TextUtil.isNotEmpty(songInfo.getStreamAudio().trackKanaName))
                extraMetadata.put("track_kana_name", songInfo.getStreamAudio().trackKanaName);

            if (TextUtil.isNotEmpty(songInfo.getStreamAudio().artist.id))
                extraMetadata.put("stream_artist_id", songInfo.getStreamAudio().artist.id);

            if (TextUtil.isNotEmpty(songInfo.getStreamAudio().artist.name))
                extraMetadata.put("artist_name", songInfo.getStreamAudio().artist.name);

            if (TextUtil.isNotEmpty(songInfo.getStreamAudio().artist.kanaName))
                extraMetadata.put("artist_kana_name", songInfo.getStreamAudio().artist.kanaName);

            if (TextUtil.isNotEmpty(songInfo.getStreamAudio().album.id))
                extraMetadata.put("stream_album_id", songInfo.getStreamAudio().album.id);

            if (TextUtil.isNotEmpty(songInfo.getStreamAudio().album.name))
                extraMetadata.put("album_name", songInfo.getStreamAudio().album.name);

            if (TextUtil.isNotEmpty(songInfo.getStreamAudio().album.kanaName))
                extraMetadata.put("album_kana_name", songInfo.getStreamAudio().album.kanaName);

            if (TextUtil.isNotEmpty(songInfo.getStreamAudio().album.cover))
                extraMetadata.put("cover_url", songInfo.getStreamAudio().album.cover);

            if (TextUtil.isNotEmpty(songInfo.getStreamAudio().album.artist.name))
                extraMetadata.put("album_artist_name", songInfo.getStreamAudio().album.artist.name);

            if (TextUtil.isNotEmpty(songInfo.getStreamAudio().album.artist.kanaName))
                extraMetadata.put("album_artist_kana_name", songInfo.getStreamAudio().album.artist.kanaName);

            if (TextUtil.isNotEmpty(songInfo.getStreamAudio().isrc))
                extraMetadata.put("isrc", songInfo.getStreamAudio().isrc);

            // Stored every time, whether the flag is true or false.
            extraMetadata.put("stream_is_various_artist", songInfo.getStreamAudio().artist.isVariousArtists);
            processResult.result = true;

        } catch (Exception e) {
            processResult.result = false;
        }
    }

    public void setProcessResult(ProcessResult processResult) {
        this.processResult = processResult;
    }
}

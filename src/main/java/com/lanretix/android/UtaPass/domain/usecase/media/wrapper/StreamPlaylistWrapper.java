/*
 * Turns a playlist entry into a playable StreamAudio by requesting a stream ticket and copying its
 * data into the track. getTrack and getPrefetchTrack both go through getTicket. getTicket reads
 * the entry from the MediaManager playlist and reuses the media player's prefetched copy when
 * there is one. Otherwise it asks TicketRepository for a normal or DJ ticket and fills the
 * playlist's own StreamAudio in place through fillStreamAudio. getCipher supplies the stream
 * decryption cipher for normal members.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.wrapper;

import com.lanretix.android.UtaPass.common.crypto.Crypto;
import com.lanretix.android.UtaPass.common.crypto.KKContentIDCrypto;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.ticket.TicketException;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.stream.Ticket;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketRepository;
import com.lanretix.android.UtaPass.data.repository.transcode.TranscodeSongRepository;

import javax.crypto.Cipher;

public class StreamPlaylistWrapper extends BasePlaylistWrapper {
    private static final String TAG = StreamPlaylistWrapper.class.getSimpleName();
    private TicketRepository ticketRepository;
    private AppManager appManager;
    private SongInfoRepository songInfoRepository;
    private TranscodeSongRepository transcodeSongRepository;
    private LoginRepository loginRepository;
    private UtaPassMediaPlayer mediaPlayer;

    public StreamPlaylistWrapper(MediaManager mediaManager, AppManager appManager, LoginRepository loginRepository,
                                 TicketRepository ticketRepository,
                                 SongInfoRepository songInfoRepository, TranscodeSongRepository transcodeSongRepository,
                                 UtaPassMediaPlayer mediaPlayer) {
        super(mediaManager);
        this.appManager = appManager;
        this.loginRepository = loginRepository;
        this.ticketRepository = ticketRepository;
        this.songInfoRepository = songInfoRepository;
        this.transcodeSongRepository = transcodeSongRepository;
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * Resolves the entry at the manager's current index and sets its cache path only when it was
     * not prefetched. That path uses the encrypted id as it stands now, before the lookup below
     * may fill it in. Both follow-up lookups log failures and carry on, so a failed API call still
     * returns the track, and isMyUtaRegistered then keeps its previous value.
     */
    @Override
    public TrackInfo getTrack() throws APIException, ClassCastException {
        int index = mediaManager.getCurrentTrackIndex();
        StreamAudio streamAudio = null;
        try {
            streamAudio = getTicket(getPlayMode(), index, false);
        } catch (ClassCastException e) {
            throw e;
        }

        if (!mediaPlayer.isPrefetchStreamAudio(streamAudio)) {
            streamAudio.property.filePath.absoluteFilePath = createTrackFilePath(index, streamAudio.property.encryptedSongId);
        }

        // The encrypted id is looked up only when it is missing and the numeric id is positive, so
        // a track with songId 0 or -1 keeps an empty id.
        if (TextUtil.isEmpty(streamAudio.property.encryptedSongId) && streamAudio.songId > 0) {
            try {
                streamAudio.property.encryptedSongId = transcodeSongRepository.getEncryptedSongId(loginRepository.getSid(), streamAudio.songId);
            } catch (APIException e) {
                KKDebug.w("Failed to get the encrypted song id for song id(" + streamAudio.songId + "). Error message = " + e.getMessage());
            }
        }

        try {
            streamAudio.isMyUtaRegistered = songInfoRepository.getStreamSongInfo(loginRepository.getSid(),
                    streamAudio.property.encryptedSongId).getStreamAudio().isMyUtaRegistered;

        } catch (APIException e) {
            KKDebug.w(TAG, "Failed to get the song info(encrypted song id = " + streamAudio.property.encryptedSongId +
                    ", song id = " + streamAudio.songId + "). Error message = " + e.getMessage());
        }

        return streamAudio;
    }

    /**
     * Builds a cipher from the bytes of the stream content key only for normal membership; any
     * other membership gets null.
     */
    @Override
    public Cipher getCipher() {
        if(loginRepository.isNormalMemberShip()) {
            return Crypto.getKKDRMCipher(mediaManager.getStreamContentKey().getBytes());
        }
        return null;
    }

    /**
     * Rejects any entry that is not a StreamAudio with ClassCastException. A prefetched entry is
     * swapped for the media player's copy without a ticket request. Otherwise the entry is filled
     * from a ticket, a DJ ticket when playMode is 2 and a normal ticket for any other mode, with
     * isPrefetch passed through unchanged.
     */
    private StreamAudio getTicket(int playMode, int index, boolean isPrefetch) throws APIException, ClassCastException {

        String playlistId, cloudId, sid;
        long songId;
        StreamAudio streamAudio = null;

        TrackInfo track = mediaManager.getPlaylist().tracks.get(index).getTrack();

        if (track instanceof StreamAudio) {
            streamAudio = (StreamAudio) track;
        } else {
            throw new ClassCastException("Fail to get ticket due to not stream audio.");
        }

        if (mediaPlayer.isPrefetchStreamAudio(streamAudio)) {
            streamAudio = mediaPlayer.getPrefetchInfoByTrackId(streamAudio.property.encryptedSongId).streamAudio;
        } else {
            playlistId = mediaManager.getPlaylist().id;
            sid = loginRepository.getSid();
            cloudId = loginRepository.getMsno();
            songId = streamAudio.songId;

            // Forcing playBackType to 0 makes fillStreamAudio pick the "aac_320k_m4a_kkdrm1"
            // entry. While casting, or with the setting off, the track's existing type is kept.
            if (appManager.isHighQualityEnabled() && !mediaManager.isConnectCast()) {
                streamAudio.playBackType = 0;
            }

            try {
                Ticket ticket;
                // Play mode 2 requests a DJ ticket
                if (playMode != 2) {
                    ticket = ticketRepository.getNormalTicket(sid, streamAudio.property.contentId, playlistId, isPrefetch);
                } else {
                    // The DJ request replaces the track's contentId with one encoded from the
                    // numeric song id before sending it.
                    streamAudio.property.contentId = KKContentIDCrypto.encode(0, 0, (int) songId);
                    ticket = ticketRepository.getDJTicket(sid, streamAudio.property.contentId,
                            cloudId, isPrefetch);
                }

                fillStreamAudio(streamAudio, ticket);
            } catch (TicketException e) {
                // On error code -301 the exception's track name and authStatus -1 are written onto
                // the track before rethrowing, so the entry keeps them after the failure.
                if (e.getErrorCode() == -301) {
                    streamAudio.trackName = e.getTrackName();
                    streamAudio.authStatus = -1;
                }
                throw e;
            }
        }
        return streamAudio;
    }


    /**
     * Track cache directory plus the MD5 of the index followed by the encrypted id. Index 3 with
     * id "abc" hashes "3abc", so the same song at two positions gets two different names.
     */
    private String createTrackFilePath(int index, String encryptedTrackId) {
        return appManager.getTrackCachePath() + TextUtil.getMd5Hash(String.valueOf(index) + encryptedTrackId);
    }

    /**
     * Copies ticket data only into fields that are still unset: songId when it is -1, strings when
     * empty, duration when 0. Artist and Album are created first if they are null. Numeric artist
     * and album ids become strings, so 42 becomes "42", and the ticket duration is multiplied by
     * 1000, so 215 becomes 215000.
     */
    private void fillStreamAudio(StreamAudio streamAudio, Ticket ticket) {
        streamAudio.songId = streamAudio.songId == -1 ? ticket.songId : streamAudio.songId;
        streamAudio.trackName = TextUtil.isEmpty(streamAudio.trackName) ? ticket.songName : streamAudio.trackName;
        streamAudio.artist = streamAudio.artist == null ? new Artist() : streamAudio.artist;
        streamAudio.artist.id = TextUtil.isEmpty(streamAudio.artist.id) ? (ticket.artistId + "") : streamAudio.artist.id;
        streamAudio.artist.name = TextUtil.isEmpty(streamAudio.artist.name) ? ticket.artistName : streamAudio.artist.name;
        streamAudio.album = streamAudio.album == null ? new Album() : streamAudio.album;
        streamAudio.album.id = TextUtil.isEmpty(streamAudio.album.id) ? (ticket.albumId + "") : streamAudio.album.id;
        streamAudio.album.name = TextUtil.isEmpty(streamAudio.album.name) ? ticket.albumName : streamAudio.album.name;
        streamAudio.album.cover = TextUtil.isEmpty(streamAudio.album.cover) ? ticket.albumCoverURL : streamAudio.album.cover;
        streamAudio.isrc = TextUtil.isEmpty(streamAudio.isrc) ? ticket.isrc : streamAudio.isrc;
        streamAudio.duration = streamAudio.duration == 0 ? ticket.duration * 1000 : streamAudio.duration;

        // Set audio source
        switch (streamAudio.playBackType) {
            // Values 4, 2 and 0 each map to their own playbackData key; any other value falls to
            // default and uses "brivalor-trial".
            case 4:
                streamAudio.audioSourceUrl = ticket.playbackData.get("mp3_128k_chromecast");
                break;

            case 2:
                streamAudio.audioSourceUrl = ticket.playbackData.get("mp3_128k_kkdrm1");
                break;

            case 0:
                streamAudio.audioSourceUrl = ticket.playbackData.get("aac_320k_m4a_kkdrm1");
                break;

            default:
                streamAudio.audioSourceUrl = ticket.playbackData.get("brivalor-trial");
                break;
        }

        // When the chosen key yields an empty value, the "brivalor-trial" entry is used instead.
        // One such case is playBackType 4 with a ticket that has no "mp3_128k_chromecast" entry.
        if (TextUtil.isEmpty(streamAudio.audioSourceUrl)) {
            streamAudio.audioSourceUrl = ticket.playbackData.get("brivalor-trial");
        }


    }

    /**
     * Requests a ticket for a later index with the prefetch flag set and, unlike getTrack, always
     * assigns a cache path and skips the encrypted id and MyUta lookups. API and type failures are
     * logged, and null is returned instead of an exception.
     */
    public TrackInfo getPrefetchTrack(int index) {
        StreamAudio streamAudio = null;
        try {
            streamAudio = getTicket(getPlayMode(), index, true);
            streamAudio.property.filePath.absoluteFilePath = createTrackFilePath(index, streamAudio.property.encryptedSongId);
        } catch (APIException e) {
            KKDebug.w(TAG, "Fail to prefetch due to APIException");
        } catch (ClassCastException e) {
            KKDebug.w(TAG, "Fail to prefetch due to not stream audio");
        }
        return streamAudio;
    }
}

/*
 * Supplies streamed tracks from the media manager's shared playlist to the player and reorders
 * that playlist when the play mode changes. getTrack and getPrefetchTrack both go through
 * getTicket: it reuses a StreamAudio the player has already prefetched, or, outside ad mode,
 * requests a Ticket with up to six attempts and copies its metadata and playback URLs into the
 * track. The callers then give the track a cache file path hashed from its position and encrypted
 * song id. setPlayMode rewrites the track list held by the media manager and then saves the mode
 * as the user's default, and getCipher builds the decryption cipher from the manager's stream
 * content key.
 */
package com.lanretix.android.UtaPass.data.common.media.wrapper;

import androidx.annotation.Nullable;

import com.google.android.gms.common.util.CollectionUtils;
import com.lanretix.android.UtaPass.common.crypto.Crypto;
import com.lanretix.android.UtaPass.common.model.Track;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.ticket.TicketException;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.AutoPlayPlaylist;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.data.model.stream.FavoriteSongMixPlaylist;
import com.lanretix.android.UtaPass.data.model.stream.Ticket;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketRepository;
import com.lanretix.android.UtaPass.domain.usecase.extension.TrackExtensionKt;
import com.lanretix.android.lismo.emd.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.crypto.Cipher;

import kotlin.Pair;

public class StreamPlaylistWrapper extends BasePlaylistWrapper
{
    private static final String TAG = "StreamPlaylistWrapper";

    /**
     * Total number of ticket requests, not extra retries: six attempts with five waits between
     * them.
     */
    private static final int MAX_RETRY_COUNT = 6;
    /**
     * Wait in milliseconds between ticket attempts, so a song that fails every time blocks the
     * calling thread for about ten seconds before the error is rethrown.
     */
    private static final int RETRY_DELAY = 2000;

    private AppManager appManager;
    private LoginRepository loginRepository;
    private TicketRepository ticketRepository;
    private SongInfoRepository songInfoRepository;
    /**
     * Chooses which default play mode setPlayMode saves, depending on the user's tier.
     */
    private PlayModeRepository playModeModeRepository;

    private UtaPassMediaPlayer mediaPlayer;

    /**
     * The media manager goes to the base class and is used here as the inherited mediaManager
     * field.
     */
    public StreamPlaylistWrapper(MediaManager mediaManager, AppManager appManager, LoginRepository loginRepository, TicketRepository ticketRepository, SongInfoRepository songInfoRepository, UtaPassMediaPlayer utaPassMediaPlayer, PlayModeRepository playModeRepository)
    {
        super(mediaManager);
        this.appManager = appManager;
        this.loginRepository = loginRepository;
        this.ticketRepository = ticketRepository;
        this.songInfoRepository = songInfoRepository;
        this.mediaPlayer = utaPassMediaPlayer;
        this.playModeModeRepository = playModeRepository;
    }

    /**
     * The position is joined to the id as text before hashing, so position 3 and id "abc" hash
     * "3abc"; the same song at another position gets a different cache file.
     */
    private String createTrackFilePath(int position, String encryptedSongId)
    {
        String userInput = position + encryptedSongId;
        return appManager.getTrackCachePath() + TextUtil.getMd5Hash(userInput);
    }

    /**
     * Returns null instead of throwing when the ticket fails, the entry is not a StreamAudio, or
     * the position is past the end. Unlike getTrack, it sets the cache path even for a track the
     * player already prefetched.
     */
    public TrackInfo getPrefetchTrack(int position)
    {
        TrackInfo track = null;

        try
        {
            // Passing true marks the attempt as a prefetch in the retry reports.
            track = getTicket(getContentMode(), position, true);

            TrackProperty property = track.property;
            property.filePath.absoluteFilePath = createTrackFilePath(position, property.encryptedSongId);
        }
        catch (APIException e)
        {
            KKDebug.w(TAG, "Fail to prefetch due to APIException");
        }
        catch (ClassCastException e)
        {
            KKDebug.w(TAG, "Fail to prefetch due to not stream audio");
        }
        catch (IndexOutOfBoundsException e)
        {
            KKDebug.w(TAG, "Fail to prefetch due to index out of bounds");
        }

        return track;
    }

    @Override
    public TrackInfo getTrack() throws APIException, ClassCastException, IndexOutOfBoundsException
    {
        // The current index is read once so the ticket and the cache path refer to the same entry.
        int currentTrackIndex = mediaManager.getCurrentTrackIndex();
        TrackInfo track = getTicket(getContentMode(), currentTrackIndex, false);

        // Ad tracks are returned without a cache path.
        if (MediaContentMode.STREAM_AD == getContentMode())
        {
            return track;
        }

        // A track the player already prefetched keeps the file path it was given then, so playback
        // finds the prefetched file.
        if (!mediaPlayer.isPrefetchStreamAudio((StreamAudio) track))
        {
            // set track path
            TrackProperty property = track.property;
            property.filePath.absoluteFilePath = createTrackFilePath(currentTrackIndex, property.encryptedSongId);
        }

        return track;
    }

    @Override
    public void setPlayMode(SeparatePlayMode separatePlayMode, @Nullable List<String> songs, @Nullable String songId)
    {
        // When no playlist is loaded, no reordering happens, but the mode, high-priority songs and
        // first shuffle song are still stored and saved below.
        Playlist playlist = mediaManager.getPlaylist();
        List<AutoPlayPlaylist> autoplayplaylists = mediaManager.getAutoplayplaylists();

        if (playlist != null)
        {
            // Autoplay case: the list is rebuilt from the origin playlist, and autoplay tracks are
            // appended only under NO_REPEAT, so with any other repeat mode the list ends up as
            // just the origin tracks.
            if (mediaManager.shouldAutoPlayPlaylist() && autoplayplaylists.size() > 0)
            {
                mediaManager.getPlaylist().tracks.clear();
                mediaManager.getPlaylist().tracks.addAll(mediaManager.getOriginPlayPlaylist());
                if (SeparateRepeatMode.NO_REPEAT == mediaManager.getRepeatMode())
                {
                    if (SeparatePlayMode.SHUFFLE == separatePlayMode)
                    {
                        // modifyCustomShuffle replaces the manager's track list with a new list,
                        // so the list is fetched again from the manager on each append below.
                        modifyCustomShuffle(songs, songId);

                        for (int i = 0; i < autoplayplaylists.size(); i++)
                        {
                            // Each autoplay list is shuffled in place on its own and appended
                            // after the main tracks, so autoplay tracks never mix into the main
                            // part.
                            Collections.shuffle(autoplayplaylists.get(i).tracks);
                            mediaManager.getPlaylist().tracks.addAll(autoplayplaylists.get(i).tracks);
                        }
                    }
                    else
                    {
                        // Track order restores the original sequence of the main tracks and of
                        // each autoplay list before appending.
                        Collections.sort(playlist.tracks, (lhs, rhs) -> lhs.getTrackOrder() - rhs.getTrackOrder());

                        for (int i = 0; i < autoplayplaylists.size(); i++)
                        {
                            Collections.sort(autoplayplaylists.get(i).tracks, (lhs, rhs) -> lhs.getTrackOrder() - rhs.getTrackOrder());
                            mediaManager.getPlaylist().tracks.addAll(autoplayplaylists.get(i).tracks);
                        }
                    }
                }
            }
            else if (mediaManager.isPlayingFavoriteSongMix())
            {
                // For the favorite song mix, STANDARD applies the day-seeded split shuffle, while
                // any other mode sorts by track order.
                if (SeparatePlayMode.STANDARD == separatePlayMode)
                {
                    modifyFavoriteSongMixInOrder(playlist.tracks);
                }
                else
                {
                    Collections.sort(playlist.tracks, (lhs, rhs) -> lhs.getTrackOrder() - rhs.getTrackOrder());
                }
            }
            else if (SeparatePlayMode.SHUFFLE == separatePlayMode)
            {
                modifyCustomShuffle(songs, songId);
            }
            else
            {
                // Restore the playlist songs order when user modifies play mode
                Collections.sort(playlist.tracks, (lhs, rhs) -> lhs.getTrackOrder() - rhs.getTrackOrder());
            }

            KKDebug.i("Playlist play mode is changed to " + separatePlayMode.name() + ".");
            log();
        }

        mediaManager.setPlayMode(separatePlayMode);
        mediaManager.setHighPrioritySongs(songs);
        mediaManager.setFirstShuffleSongId(songId);

        // High-tier users store the mode through the local-with-stream setting; other users
        // through the stream-only setting.
        if (loginRepository.isHighTierUser())
        {
            playModeModeRepository.setDefaultLocalPlayModeWithHTStream(separatePlayMode);
        }
        else
        {
            playModeModeRepository.setDefaultStreamPlayMode(separatePlayMode);
        }
    }

    @Override
    public boolean isPlayingAutoPlaylist()
    {
        // Both parts must hold: with a start index of 10, current index 10 gives false and 11
        // gives true; a start index of 0 always gives false.
        return mediaManager.getStartAutoPlaylistIndex() > 0 && mediaManager.getCurrentTrackIndex() > mediaManager.getStartAutoPlaylistIndex();
    }

    @Override
    public Cipher getCipher()
    {
        // Only normal members get a cipher, keyed with the bytes of the stream content key; any
        // other membership gets null.
        if (loginRepository.isNormalMemberShip())
        {
            return Crypto.getKKDRMCipher(mediaManager.getStreamContentKey().getBytes());
        }
        else
        {
            return null;
        }
    }

    private StreamAudio getTicket(MediaContentMode type, int position, boolean isPrefetch) throws APIException, ClassCastException, IndexOutOfBoundsException
    {
        // Only the upper bound is checked here; a negative position reaches List.get, which throws
        // the same exception type.
        if (position >= mediaManager.getPlaylist().tracks.size())
        {
            throw new IndexOutOfBoundsException();
        }

        TrackInfo track = mediaManager.getPlaylist().tracks.get(position).getTrack();
        if (!(track instanceof StreamAudio))
        {
            throw new ClassCastException("Fail to get ticket due to not stream audio.");
        }

        StreamAudio streamAudio = (StreamAudio) track;

        // A prefetched track comes back as stored by the player, skipping the quality change and
        // the ticket request below.
        if (mediaPlayer.isPrefetchStreamAudio(streamAudio))
        {
            return mediaPlayer.getPrefetchInfoByTrackId(streamAudio.property.encryptedSongId).streamAudio;
        }

        String sid = loginRepository.getSid();

        // Setting playBackType to 0 changes which playback entry fillStreamAudio picks; it is
        // skipped while casting.
        if (appManager.isHighQualityEnabled() && !mediaManager.isConnectCast())
        {
            streamAudio.playBackType = 0;
        }

        // Ad mode needs no ticket, so the track is returned with only the playback type adjusted.
        if (MediaContentMode.STREAM_AD == type)
        {
            return streamAudio;
        }

        try
        {
            Ticket ticket = getNormalTicketAndRetryIfNeed(sid, streamAudio.property.encryptedSongId, isPrefetch);
            fillStreamAudio(streamAudio, ticket);
        }
        catch (TicketException e)
        {
            // On -301 the track is marked with authStatus -1 and the error title as its name
            // before the error is rethrown, so the entry shows the error afterwards.
            if (e.getErrorCode() == -301)
            {
                streamAudio.trackName = e.getErrorTitle();

                streamAudio.authStatus = -1;
            }

            throw e;
        }

        return streamAudio;
    }

    /**
     * Leaves the loop only by break after a successful request or by throwing, so the result is
     * whatever the repository returned.
     */
    @Nullable
    private Ticket getNormalTicketAndRetryIfNeed(String sid, String encryptedSongId, boolean isPrefetch) throws APIException
    {
        Ticket ticket = null;
        APIException catchAPIException = null;

        for (int retryCount = 0; retryCount < MAX_RETRY_COUNT; ++retryCount)
        {
            try
            {
                ticket = ticketRepository.getNormalTicket(sid, encryptedSongId);

                // A success after at least one failure is reported with the last failure; for
                // example, failing once and then succeeding reports retryCount 1.
                if (retryCount > 0)
                {
                    KKDebug.d(TAG, "Success to get ticket after retry (" + encryptedSongId + ")");

                    sendNonFatalException(true, isPrefetch, retryCount, encryptedSongId, catchAPIException);
                }

                break;
            }
            catch (APIException exception)
            {
                catchAPIException = exception;

                KKDebug.d(TAG, "Fail to get ticket (" + encryptedSongId + "), Retry count=" + retryCount + ", IsPrefetch=" + isPrefetch + " due to " + exception);

                if (catchAPIException instanceof TicketException)
                {
                    int errorCode = ((TicketException) catchAPIException).getErrorCode();

                    // These two codes end the loop at once with no wait; the log text links them
                    // to an unauthorized song or multiple logins.
                    if (errorCode == -301 || errorCode == -302)
                    {
                        KKDebug.d(TAG, "Fail to get ticket due to unauthorized song or multi login.");

                        sendNonFatalException(false, isPrefetch, retryCount, encryptedSongId, catchAPIException);
                        throw catchAPIException;
                    }
                }

                // On the sixth failure (retryCount 5) the last error is reported and rethrown
                // instead of waiting again.
                if (retryCount == MAX_RETRY_COUNT - 1)
                {
                    KKDebug.d(TAG, "Fail to get ticket after retry.");

                    sendNonFatalException(false, isPrefetch, retryCount, encryptedSongId, catchAPIException);
                    throw catchAPIException;
                }

                // Interruption stops the retries: the interrupt flag is restored and the last
                // error is rethrown.
                try
                {
                    Thread.sleep(RETRY_DELAY);
                }
                catch (InterruptedException interruptedException)
                {
                    KKDebug.d(TAG, "Fail to sleep due to InterruptedException");
                    Thread.currentThread().interrupt();
                    throw catchAPIException;
                }
            }
        }

        return ticket;
    }

    /**
     * Both outcomes go to KKDebug.e as exceptions carrying the cause, prefetch flag, attempt count
     * and song id; nothing is thrown to the caller.
     */
    private void sendNonFatalException(boolean isRetrySuccess, Boolean isPrefetch, int retryCount, String encryptedSongId, APIException catchAPIException)
    {
        if (isRetrySuccess)
        {
            KKDebug.e(new TicketRetrySuccessException(catchAPIException, isPrefetch, retryCount, encryptedSongId));
        }
        else
        {
            KKDebug.e(new TicketRetryFailedException(catchAPIException, isPrefetch, retryCount, encryptedSongId));
        }
    }

    /**
     * Fields already on the track win; the ticket only fills gaps, which are marked by songId -1,
     * empty text or duration 0. The encrypted song id, authStatus and the playback URLs are always
     * taken from the ticket.
     */
    private void fillStreamAudio(StreamAudio streamAudio, Ticket ticket)
    {
        streamAudio.songId = streamAudio.songId == -1L ? ticket.songId : streamAudio.songId;
        streamAudio.property.encryptedSongId = ticket.encryptedSongId;
        streamAudio.trackName = TextUtil.isEmpty(streamAudio.trackName) ? ticket.songName : streamAudio.trackName;

        // A missing artist or album is created first so its fields can be filled from the ticket.
        Artist artist = streamAudio.artist == null ? new Artist() : streamAudio.artist;
        streamAudio.artist = artist;
        streamAudio.artist.id = TextUtil.isEmpty(streamAudio.artist.id) ? ticket.artistId : streamAudio.artist.id;
        streamAudio.artist.name = TextUtil.isEmpty(streamAudio.artist.name) ? ticket.artistName : streamAudio.artist.name;

        Album album = streamAudio.album == null ? new Album() : streamAudio.album;
        streamAudio.album = album;
        streamAudio.album.id = TextUtil.isEmpty(streamAudio.album.id) ? ticket.albumId : streamAudio.album.id;
        streamAudio.album.name = TextUtil.isEmpty(streamAudio.album.name) ? ticket.albumName : streamAudio.album.name;
        streamAudio.album.cover = TextUtil.isEmpty(streamAudio.album.cover) ? ticket.albumCoverURL : streamAudio.album.cover;

        streamAudio.isrc = TextUtil.isEmpty(streamAudio.isrc) ? ticket.isrc : streamAudio.isrc;
        // The ticket duration is multiplied by 1000, so 215 becomes 215000.
        streamAudio.duration = streamAudio.duration == 0 ? ticket.duration * 1000 : streamAudio.duration;
        streamAudio.authStatus = 1;

        streamAudio.fallbackAudioSourceUrl = ticket.playbackData.get(Track.FALLBACK_PLAYBACK_TYPE_NAME.getRawName());
        streamAudio.fallbackPlayBackType = 2;

        // The URL is looked up by the track's playBackType. If that entry is empty, the BRIVALOR
        // trial entry is used, which may itself be null.
        String preferRawName = Track.PlayBackTypeName.parse(streamAudio.playBackType).getRawName();
        String streamAudioUrl = ticket.playbackData.get(preferRawName);

        if (TextUtil.isEmpty(streamAudioUrl))
        {
            // Fallback to use BRIVALOR trial source when preferred source is not available
            streamAudioUrl = ticket.playbackData.get(Track.PlayBackTypeName.BRIVALOR_TRIAL.getRawName());
        }

        streamAudio.audioSourceUrl = streamAudioUrl;
    }

    /**
     * Shuffles the playlist: the high-priority songs come first in shuffled order,
     * followed by the track of {@code firstSongToCustomShuffle} if found, then the
     * remaining tracks in shuffled order.
     */
    private void modifyCustomShuffle(@Nullable List<String> shuffleSet, @Nullable String firstSongToCustomShuffle)
    {
        // The favorite song mix keeps its own order, so custom shuffle leaves it untouched.
        if (mediaManager.isPlayingFavoriteSongMix())
        {
            return;
        }

        List<PlaylistTrack> playingTracks = mediaManager.getPlaylist().tracks;

        List<PlaylistTrack> shuffledTracks = null;

        if (!CollectionUtils.isEmpty(shuffleSet))
        {
            // The first list of the pair holds the tracks to put ahead; the second holds the rest,
            // which the rest of the method keeps working on.
            Pair<List<PlaylistTrack>, List<PlaylistTrack>> partition = TrackExtensionKt.partitionTrack(playingTracks, shuffleSet);

            shuffledTracks = partition.getFirst();
            playingTracks = partition.getSecond();
        }

        PlaylistTrack firstPlayingTrack = null;

        if (StringUtil.isNotEmpty(firstSongToCustomShuffle))
        {
            // The pair's first element is the track to insert and may be null if none matches, in
            // which case nothing is inserted.
            Pair<PlaylistTrack, List<PlaylistTrack>> partition = TrackExtensionKt.partitionTrack(playingTracks, firstSongToCustomShuffle);

            firstPlayingTrack = partition.getFirst();
            playingTracks = partition.getSecond();
        }

        // When neither partition runs, this shuffles the playlist's own list in place.
        Collections.shuffle(playingTracks);

        if (!CollectionUtils.isEmpty(shuffledTracks))
        {
            Collections.shuffle(shuffledTracks);
            playingTracks.addAll(0, shuffledTracks);
        }

        if (firstPlayingTrack != null)
        {
            // The chosen first song goes right after the high-priority block: tracks A,B,C,D,E
            // with priority A,B and first song C end up as shuffled A,B, then C, then shuffled
            // D,E.
            playingTracks.add(CollectionUtils.isEmpty(shuffledTracks) ? 0 : shuffledTracks.size(), firstPlayingTrack);
        }

        mediaManager.getPlaylist().tracks = playingTracks;

        log();
    }

    /**
     * Orders a FavoriteSongMixPlaylist by shuffling the tracks before and after the split index
     * separately, seeded with the day of the year so the order stays the same during a day.
     */
    private void modifyFavoriteSongMixInOrder(@Nullable List<PlaylistTrack> playingTracks)
    {
        Playlist playlist = mediaManager.getPlaylist();
        if (!(playlist instanceof FavoriteSongMixPlaylist))
        {
            return;
        }

        // The shuffle works on a copy, so the list passed in is not reordered through the
        // sublists.
        List<PlaylistTrack> keepOriginalShuffleTracks = new ArrayList<>(playingTracks);
        int splitIndex = ((FavoriteSongMixPlaylist) playlist).getSongListSplitIndex();

        // A split index of 0 or less leaves the copy in its current order; an index past the list
        // size would make subList throw.
        if (splitIndex > 0)
        {
            // The day of the year (1 to 366) is the seed, and one Random serves both halves, so
            // the same input gets the same order all day and on the same day number of another
            // year.
            Random random = new Random(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
            Collections.shuffle(keepOriginalShuffleTracks.subList(0, splitIndex), random);
            Collections.shuffle(keepOriginalShuffleTracks.subList(splitIndex, keepOriginalShuffleTracks.size()), random);
        }

        mediaManager.getPlaylist().tracks = keepOriginalShuffleTracks;
    }
}

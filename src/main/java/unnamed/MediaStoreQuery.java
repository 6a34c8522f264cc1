/*
 * Reads audio and video rows from Android's MediaStore and turns them into the app's track models.
 * getRelativePaths queries only the data column for one mount point, leaving out excluded
 * prefixes, and returns paths relative to that mount point that still exist on disk. queryTracks
 * takes such relative paths back, re-prefixes them, fetches full metadata rows and hands the
 * cursor to MediaStoreMapper, which builds one track per row. Both query methods close their own
 * cursor, while the mapper only reads it.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.lanretix.android.UtaPass.data.model.LocalVideo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

/**
 * This class queries the media store database of an Android device for
 * audio and video files.
 */
public class MediaStoreQuery {

    /**
     * Stateless mapper from MediaStore cursor rows to track objects; it moves the cursor forward
     * but never closes it.
     */
    public static class MediaStoreMapper {

        /**
         * MediaStore's placeholder name; artist and album values equal to it, or null, are stored
         * as empty strings.
         */
        public static final String UNKNOWN_ARTIST = "<unknown>";

        /**
         * Builds an audio track from the cursor's current row; the row's data path must start with
         * mountPoint, since the mount point's length is cut off to form the relative path.
         */
        public final TrackItem2 toAudioTrack(Context context, String mountPoint, MediaStoreCursor c) {

            TrackItem2 audio = new TrackItem2();

            String mimeType = c.getMimeType();
            // FLAC files get the extra 256 flag
            int contentTypeFlag = 1;
            // With the flags starting at 1, a FLAC row gets 1 | 256 = 257 and any other MIME type
            // keeps 1.
            if (mimeType.equals("audio/flac")) {
                contentTypeFlag = contentTypeFlag | 256;
            }

            FilePath audioFile = new FilePath();
            String path = audioFile.absoluteFilePath = c.getData();
            audioFile.platform.mountPoint = mountPoint;
            // For example, mount point /storage/emulated/0 and data
            // /storage/emulated/0/Music/a.mp3 give /Music/a.mp3.
            audioFile.relativeFilePath = path.substring(mountPoint.length());

            audio.trackProperty = new TrackProperty(
                    new BitFlags(
                            contentTypeFlag,
                            mimeType
                    ),
                    1,
                    audioFile,
                    -1L,
                    "",
                    ""
            );
            audio.state = 0;
            audio.filePath = null;
            audio.thumbnailUrl = null;
            audio.index = 0;
            audio.count = 0;
            audio.isFavorite = false;
            audio.title = c.getTitle();
            audio.kanaTitle = "";

            String artistName = c.getArtist();
            if (!UNKNOWN_ARTIST.equals(artistName) && artistName != null) {
                audio.artist.name = artistName;
            } else {
                audio.artist.name = "";
            }
            audio.artist.kanaName = "";

            String albumName = c.getAlbum();
            if (!UNKNOWN_ARTIST.equals(albumName) && albumName != null) {
                audio.album.name = albumName;
            } else {
                audio.album.name = "";
            }
            audio.album.kanaName = "";

            // Album artist is copied without the unknown-or-null check that artist and album get.
            audio.album.extras.name = c.getAlbumArtist();
            audio.album.extras.kanaName = "";

            String albumArtworkUri = c.getAlbumArtworkUri();
            audio.album.coverUrl = CoverArtResolver.resolve(context, albumArtworkUri);

            int duration = (int) c.getDuration();
            audio.duration = duration;

            // MediaStore's track value may carry the disc number in the thousands
            int trackNumber = c.getTrack();
            // For example, a stored value of 2005 becomes track 5, and 12 stays 12.
            audio.trackNumber = trackNumber % 1000;

            return audio;
        }

        /**
         * This method maps audio data queried from the media store to tracks.
         * Note that methods take in db cursor as argument and closing it is caller's responsibility.
         */
        public List<TrackInfo> toAudioTracks(Context context, String mountPoint, Cursor c) {
            List<TrackInfo> result = new ArrayList<>();

            // A null cursor yields an empty list; otherwise rows are read from the cursor's
            // current position to its end, so a cursor already past its rows gives nothing.
            if (c != null) {
                while (c.moveToNext()) {
                    TrackItem2 audio = toAudioTrack(context, mountPoint, new MediaStoreCursor(c, true));
                    result.add(audio);
                }
            }

            return result;
        }

        /**
         * Video counterpart of toAudioTrack with fixed values: flags 16 with the row's MIME type,
         * empty album artist and cover, and track number 1; index and count are not set here.
         */
        public final TrackInfo toVideoTrack(String mountPoint, MediaStoreCursor c) {
            LocalVideo video = new LocalVideo();

            FilePath audioFile = new FilePath();
            String path = audioFile.absoluteFilePath = c.getData();
            audioFile.platform.mountPoint = mountPoint;
            audioFile.relativeFilePath = path.substring(mountPoint.length());
            video.trackProperty = new TrackProperty(
                    new BitFlags(
                            16,
                            c.getMimeType()
                    ),
                    1,
                    audioFile,
                    -1L,
                    "",
                    ""
            );
            video.state = 0;
            video.filePath = null;
            video.thumbnailUrl = null;
            video.isFavorite = false;
            video.title = c.getTitle();
            video.kanaTitle = "";

            String artistName = c.getArtist();
            if (!UNKNOWN_ARTIST.equals(artistName) && artistName != null) {
                video.artist.name = artistName;
            } else {
                video.artist.name = "";
            }
            video.artist.kanaName = "";

            String albumName = c.getAlbum();
            if (!UNKNOWN_ARTIST.equals(albumName) && albumName != null) {
                video.album.name = albumName;
            } else {
                video.album.name = "";
            }
            video.album.kanaName = "";

            video.album.extras.name = "";
            video.album.extras.kanaName = "";
            video.album.coverUrl = "";

            int duration = (int) c.getDuration();
            video.duration = duration;

            video.trackNumber = 1;

            return video;
        }

        public List<TrackInfo> toVideoTracks(String mountPoint, Cursor c) {
            List<TrackInfo> videos = new ArrayList<>();
            // Same null and cursor-position rules as toAudioTracks.
            if (c != null) {
                while (c.moveToNext()) {
                    TrackInfo video = toVideoTrack(mountPoint, new MediaStoreCursor(c, false));
                    videos.add(video);
                }
            }
            return videos;
        }
    }

    public Context context;

    /**
     * Mapper used by queryTracks to convert the metadata cursor into tracks.
     */
    public MediaStoreMapper mediaStoreMapper;

    public MediaStoreQuery(Context context, MediaStoreMapper mediaStoreMapper) {
        this.context = context;
        this.mediaStoreMapper = mediaStoreMapper;
    }

    /**
     * Finds media files under the input mount point, leaving out the excluded mount points,
     * and keeps those that exist on disk.
     *
     * @return A list of file paths relative to the mount point.
     */
    public List<String> getRelativePaths(final String mountPoint, final List<String> excludeMountPoints, final String contentType) {
        String selection = null;
        String[] args;
        Cursor c = null;
        List<String> result = new ArrayList<>();

        try {
            Uri uri;
            // Audio rows must also be flagged as music; any contentType other than audio,
            // including null, queries the video table.
            if ("audio".equals(contentType)) {
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                selection = MediaStore.Audio.Media.DATA + " LIKE ? AND " + MediaStore.Audio.Media.IS_MUSIC + "!=0";
                // One NOT LIKE placeholder is added per excluded mount point, so
                // excludeMountPoints must be non-null and the argument list built below must have
                // the same count and order.
                for (int i = 0; i < excludeMountPoints.size(); i++) {
                    selection += " AND " + MediaStore.Audio.Media.DATA + " NOT LIKE ?";
                }
            } else {
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                selection = MediaStore.Video.Media.DATA + " LIKE ?";
                for (int i = 0; i < excludeMountPoints.size(); i++) {
                    selection += " AND " + MediaStore.Video.Media.DATA + " NOT LIKE ?";
                }
            }
            String[] projection = new String[] {MediaStore.MediaColumns.DATA};

            List<String> argsList = new ArrayList<>();
            // The first argument fills the LIKE placeholder and matches every path starting with
            // the mount point; for example /sdcard becomes /sdcard%.
            argsList.add(mountPoint + "%");
            argsList.addAll(StringUtils2.appendSuffix("%", excludeMountPoints));
            args = argsList.toArray(new String[argsList.size()]);

            // Rows come back sorted by path, so the returned list is in ascending path order.
            c = this.context.getContentResolver().query(uri, projection, selection, args, MediaStore.MediaColumns.DATA + " ASC");
            if (c != null) {
                while (c.moveToNext()) {
                    String filePath = c.getString(0);
                    // Rows the LIKE pattern matched can still be dropped here by MountChecker, and
                    // paths whose file no longer exists are skipped too.
                    if (!MountChecker.isUnderMountPoint(mountPoint, filePath)) {
                        continue;
                    }
                    String relativePath = filePath.substring(mountPoint.length());
                    if (!new File(filePath).exists()) {
                        continue;
                    }
                    result.add(relativePath);
                }
            }
        } finally {
            // The cursor is closed even if the query or the iteration throws.
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    /**
     * Looks up full metadata for the given paths under mountPoint and maps each matched row to a
     * track; paths with no MediaStore row simply produce no track.
     */
    public List<TrackInfo> queryTracks(final String mountPoint, final List<String> relativeFilePaths, final String contentType) {

        List<String> filePaths = FileUtils.prefixAll(mountPoint, relativeFilePaths);
        List<TrackInfo> resultList = new ArrayList<>();

        // An empty path list returns an empty result without querying MediaStore.
        if (relativeFilePaths == null || relativeFilePaths.isEmpty()) {
            return resultList;
        }

        String[] args;
        String selection = null;
        Uri uri = null;
        String[] projection = null;

        if ("audio".equals(contentType)) {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            projection = new String[] {
                    MediaStore.MediaColumns.DATA,
                    MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.ARTIST_ID,
                    MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.ALBUM_ID,
                    MediaStore.Audio.Media.ALBUM,
                    MediaStore.Audio.Media.ALBUM_ARTIST,
                    MediaStore.Audio.Media.DURATION,
                    MediaStore.Audio.Media.MIME_TYPE,
                    MediaStore.Audio.Media.TRACK
            };
            // makePlaceholders is given the path count so that each element of args below fills
            // one placeholder in the IN list.
            selection = MediaStore.MediaColumns.DATA + " IN (" + SqliteHelper.makePlaceholders(filePaths.size()) + ")";
        } else if ("video".equals(contentType)) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            projection = new String[] {
                    MediaStore.MediaColumns.DATA,
                    MediaStore.Video.Media.TITLE,
                    MediaStore.Video.Media.ARTIST,
                    MediaStore.Video.Media.ALBUM,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.MIME_TYPE
            };
            selection = MediaStore.MediaColumns.DATA + " IN (" + SqliteHelper.makePlaceholders(filePaths.size()) + ")";
        }

        args = filePaths.toArray(new String[filePaths.size()]);
        // No sort order is passed, so result order is the provider's and need not follow
        // relativeFilePaths.
        Cursor c = context.getContentResolver().query(uri, projection, selection, args, null);

        try {
            if ("audio".equals(contentType)) {
                // Closing stays here, in the finally block, because the mapper methods never close
                // the cursor they are given.
                resultList = mediaStoreMapper.toAudioTracks(context, mountPoint, c);
            } else if ("video".equals(contentType)) {
                resultList = mediaStoreMapper.toVideoTracks(mountPoint, c);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return resultList;
    }
}

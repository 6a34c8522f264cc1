/*
 * Reads Lismo kp2 playlist files under a storage's /LISMO/playlist/ folder and turns them into
 * Playlist objects by parsing them with Jsoup. getPlaylistByPath reads only the header, while
 * getDetailPlaylistByPath also resolves each listed track against the connected storages and the
 * media repository. Both share parseHeader, which fills the title, dates, a synthetic id and the
 * LISMO_PLAYLIST type.
 */
package com.lanretix.android.UtaPass.data.manager;

import com.lanretix.android.UtaPass.common.util.FileUtil;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class LismoManager {
    private static final String RELATIVE_LISMO_PLAYLIST_PATH = "/LISMO/playlist/";
    private final StorageRepository storageRepository;
    private final MediaRepository mediaRepository;

    public LismoManager(StorageRepository storageRepository, MediaRepository mediaRepository) {
        this.storageRepository = storageRepository;
        this.mediaRepository = mediaRepository;
    }

    public List<String> getKP2AbsoluteFilePaths(StorageInfo targetStorage) {
        // The relative path supplies the leading slash, so mountPoint is expected without a
        // trailing one.
        return FileUtil.getFilePathsUnderDirectory(targetStorage.mountPoint + RELATIVE_LISMO_PLAYLIST_PATH, "kp2");
    }

    public Playlist getPlaylistByPath(String playlistAbsolutePath) throws IOException {
        final File playlistFile = new File(playlistAbsolutePath);
        final Playlist playlist;

        if (playlistFile.exists()) {
            final String charset = "UTF-8";
            // The file is parsed as UTF-8 markup; tag names are then compared with
            // equalsIgnoreCase.
            final Document document = Jsoup.parse(playlistFile, charset, "");
            final Elements elements = document.getAllElements();

            for (Element element : elements) {
                final String tagName = element.tagName();

                // Only the first header element is used; the method returns null when the file is
                // missing or has no header.
                if (tagName.equalsIgnoreCase("header")) {
                    playlist = new Playlist();
                    parseHeader(element, playlist);
                    return playlist;
                }
            }
        }

        return null;
    }

    /**
     * Fills the caller's playlist and trackList in place, so after an exception the list keeps the
     * tracks added before it.
     */
    public void getDetailPlaylistByPath(String playlistAbsolutePath, Playlist playlist, List<TrackProperty> trackList) throws IOException, IllegalStateException {
        File playlistFile = new File(playlistAbsolutePath);

        if (playlistFile.exists()) {
            final String charset = "UTF-8";
            final Document document = Jsoup.parse(playlistFile, charset, "");
            final Elements elements = document.getAllElements();

            for (Element element : elements) {
                final String tagName = element.tagName();

                if (tagName.equalsIgnoreCase("header")) {
                    parseHeader(element, playlist);
                } else if (tagName.equalsIgnoreCase("videolist") || tagName.equalsIgnoreCase("musiclist")) {
                    final Elements filePathEls = element.getElementsByTag("FilePath");
                    // text() joins the text of every FilePath inside this element with spaces, so
                    // each list element must hold a single FilePath for the path to resolve.
                    final String trackRelativeFilePath = filePathEls.text();
                    // An IllegalStateException from findTrackInStorage leaves this loop, so later
                    // entries are not read.
                    final TrackProperty trackProperty = findTrackInStorage(storageRepository.getAllStorage(), trackRelativeFilePath);

                    /*
                     * The track is null when no connected storage holds the file.
                     */
                    if (trackProperty != null) {
                        trackList.add(trackProperty);
                    }
                }
            }
        }
    }

    private void parseHeader(Element headerElement, Playlist playlist) {
        final Elements playlistNameHeaderEls = headerElement.getElementsByTag("PlayListTitle");
        final String playlistName = playlistNameHeaderEls.text();
        playlist.title = playlistName;

        final Elements createDateHeaderEls = headerElement.getElementsByTag("CreateTime");
        final String createDateText = createDateHeaderEls.text();
        playlist.createDate = toDate(createDateText);

        final Elements updateDateHeaderEls = headerElement.getElementsByTag("UpdateTime");
        final String updateDateText = updateDateHeaderEls.text();
        playlist.updateDate = toDate(updateDateText);

        // The id is "L" followed by the creation time in milliseconds, so it depends only on
        // CreateTime; if CreateTime does not parse, toDate yields the current time and the id
        // differs on each parse.
        playlist.id = "L" + playlist.createDate.getTime();
        playlist.playlistType = PlaylistType.LISMO_PLAYLIST;
    }

    private TrackProperty findTrackInStorage(List<StorageInfo> connectedStorages, String trackRelativePath) throws IllegalStateException {
        for (StorageInfo storage : connectedStorages) {
            // The first storage whose mountPoint plus the relative path exists on disk is used;
            // the relative path must begin with a separator.
            final String trackAbsolutePath = storage.mountPoint.concat(trackRelativePath);

            if (new File(trackAbsolutePath).exists()) {
                final TrackProperty trackProperty = mediaRepository.getTrackProperty(storage.id, trackRelativePath);

                // A file present on disk with no media record aborts the whole detail load instead
                // of being skipped.
                if (trackProperty == null) {
                    throw new IllegalStateException("File (storage.id=" + storage.id + ", storage.mountPoint=" + storage.mountPoint + ", trackRelativePath=" + trackRelativePath + ") exists but is still waiting for scanning of MediaStore.");
                }

                return trackProperty;
            }
        }

        return null;
    }

    public Date toDate(String date) {
        // Expects fourteen digits from year to second, read in the default time zone; a new
        // formatter per call means no instance is shared between calls.
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        // Defaults to the current time, so unparsable input, such as the empty text of a missing
        // tag, is printed and returns now.
        Date parsedDate = new Date();
        try {
            parsedDate = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate;
    }
}

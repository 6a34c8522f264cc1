/*
 * Builds share intents and opens the system chooser for three kinds of content: a song link, a
 * saved chat photo and live-event info. A song link uses the track's mmid, then its non-DRM mmid,
 * and otherwise falls back to a query URL built from the URL-encoded track name and artist. The
 * chat photo needs two calls in order: saveChatPhoto writes a fixed file under the app's files
 * directory, and createChatPhotoShare later shares that same path through a FileProvider content
 * URI. Every share opens a chooser from the given Activity.
 */
package com.lanretix.android.UtaPass.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.LocalVideo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventSharingInfo;

import java.io.File;
import java.io.FileOutputStream;

public class ShareUtil {
    private static final String SHARE_URL_BASE = "https://songshop.example/s/song/";
    /**
     * The %s slot takes an mmid as it stands, without encoding.
     */
    private static final String SHARE_URL_MMID = SHARE_URL_BASE + "mmid-%s?from=64";
    /**
     * The %s slot takes the URL-encoded track name, and an &artist= parameter may follow it.
     */
    private static final String SHARE_URL_SONG = SHARE_URL_BASE + "?from=64&song=%s";
    /**
     * FileProvider.getUriForFile needs this authority to match a provider declared by the app that
     * covers share_image under the files directory; otherwise it throws IllegalArgumentException.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.lanretix.android.UtaPass.fileprovider";
    /**
     * saveChatPhoto and createChatPhotoShare both build the path from this directory and the file
     * name below, so the two must stay in step.
     */
    private static final String SHARE_IMAGE_DIRECTORY = "share_image";
    private static final String CHAT_PHOTO_FILE = "chat_photo.jpg";

    public static void shareTrackInfo(Activity activity, TrackInfo trackInfo) {
        StringBuilder builder = new StringBuilder();
        // The message opens with the app name as a hashtag on its own line, and the link follows
        // it.
        builder.append("#").append(activity.getString(R.string.app_name)).append("\n");

        String mmid = null, nonDrmMmid = null;
        // Only LocalAudio and LocalVideo carry mmids; any other TrackInfo goes to the name-based
        // link.
        if (trackInfo instanceof LocalAudio) {
            LocalAudio localTrack = (LocalAudio) trackInfo;
            mmid = localTrack.mmid;
            nonDrmMmid = localTrack.nonDRMMmid;
        } else if (trackInfo instanceof LocalVideo) {
            LocalVideo localTrack = (LocalVideo) trackInfo;
            mmid = localTrack.mmid;
            nonDrmMmid = localTrack.nonDRMMmid;
        }

        // For example, an empty mmid with a set nonDrmMmid gives the mmid URL built from
        // nonDrmMmid.
        if (TextUtil.isNotEmpty(mmid)) {
            builder.append(String.format(SHARE_URL_MMID, mmid));
        } else if (TextUtil.isNotEmpty(nonDrmMmid)) {
            builder.append(String.format(SHARE_URL_MMID, nonDrmMmid));
        } else {
            builder.append(String.format(SHARE_URL_SONG, TextUtil.URLEncodeUTF8(trackInfo.trackName)));
            // trackInfo.artist is read without a null check, so this branch needs it to be
            // non-null; an empty artist name leaves the artist parameter out.
            if (TextUtil.isNotEmpty(trackInfo.artist.name)) {
                builder.append(String.format("&artist=%s",
                        TextUtil.URLEncodeUTF8(trackInfo.artist.name)));
            }
        }

        // The raw track name becomes the subject, and the built message becomes the text.
        Intent intent = new ShareCompat.IntentBuilder(activity)
                .setType("text/plain")
                .setSubject(trackInfo.trackName)
                .setText(builder.toString())
                .createChooserIntent();
        activity.startActivity(intent);
    }

    /**
     * Writes the chat photo as share_image/chat_photo.jpg, replacing the one saved before; the
     * share built by createChatPhotoShare sends this file. Write errors are only logged.
     */
    public static void saveChatPhoto(Activity activity, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File imageFolder = new File(activity.getFilesDir(), SHARE_IMAGE_DIRECTORY);
        // mkdirs runs only when the folder is absent, so an existing folder is not treated as a
        // failure.
        if (!imageFolder.exists() && !imageFolder.mkdirs()) {
            KKDebug.e("saveChatPhoto : Create Folder Failed");
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(imageFolder, CHAT_PHOTO_FILE))) {
            // Quality 100 is the highest JPEG setting, and try-with-resources closes the stream
            // even when compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            KKDebug.e("saveChatPhoto : " + e);
        }
    }

    /**
     * Shares the photo saved by saveChatPhoto through the chooser; nothing happens when it was not
     * saved.
     */
    public static void createChatPhotoShare(Activity activity) {
        // The path is rebuilt exactly as saveChatPhoto builds it.
        File file = new File(new File(activity.getFilesDir(), SHARE_IMAGE_DIRECTORY), CHAT_PHOTO_FILE);
        if (!file.exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, file);
        Intent intent = new ShareCompat.IntentBuilder(activity)
                .setType("image/jpeg")
                .setStream(uri)
                .createChooserIntent()
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /**
     * The shared text is the event's message and its link, one a line; the title is the subject.
     * Without sharing info nothing is shared.
     */
    public static void shareLiveStreamInfo(Activity activity, LiveEventSharingInfo sharingInfo) {
        if (sharingInfo == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // The newline is added only after a description, so a link alone is sent without a blank
        // first line; when both are empty the text is empty.
        if (TextUtil.isNotEmpty(sharingInfo.description)) {
            builder.append(sharingInfo.description).append("\n");
        }
        if (TextUtil.isNotEmpty(sharingInfo.url)) {
            builder.append(sharingInfo.url);
        }

        Intent intent = new ShareCompat.IntentBuilder(activity)
                .setType("text/plain")
                .setSubject(sharingInfo.title)
                .setText(builder.toString())
                .createChooserIntent();
        activity.startActivity(intent);
    }
}

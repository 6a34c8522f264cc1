/*
 * Sums the playback duration of a list of tracks and returns the total from joinQueries. setParams
 * must supply the track list first. joinQueries then splits the list into three groups: tracks
 * under the app's private files directory, other audio, and other video. Audio and video are
 * summed through the platform media store with one SUM query per chunk of paths. Private tracks
 * are summed from the app's own metadata table by track id, and the three totals are added
 * together.
 */
package com.lanretix.android.UtaPass.data.repository.media.query;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.query.DataQuery;
import com.lanretix.android.UtaPass.common.util.query.DataQueryJoiner;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.DatabaseWrapper;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

import java.util.ArrayList;
import java.util.List;

public class TracksDurationQueryJoiner extends DataQueryJoiner<Long> {

    private Context context;
    private DatabaseAdapter databaseAdapter;
    private List<TrackProperty> trackProperties;

    private TracksDurationQueryJoiner(Context context, DatabaseAdapter databaseAdapter) {
        this.context = context;
        this.databaseAdapter = databaseAdapter;
    }

    public static TracksDurationQueryJoiner create(Context context, DatabaseAdapter databaseAdapter) {
        return new TracksDurationQueryJoiner(context, databaseAdapter);
    }

    /**
     * Returns 0 without any query when paths is empty. It also returns 0 when trackType is neither
     * "audio" nor "video", because uri then stays null and every chunk skips the query.
     */
    private long getTotalAndroidTracksDuration(String trackType, List<String> paths) {
        int currentStartingIndex = 0;
        int currentEndingIndex;
        long durationSum = 0;

        Uri uri = null;
        String[] projection = null;

        // Query in chunks of 900 to stay below the SQL variable limit
        while (currentStartingIndex < paths.size()) {
            // Chunks are at most 900 paths wide, so 2000 paths are queried as [0,900), [900,1800)
            // and [1800,2000), each chunk binding one argument per path.
            currentEndingIndex = Math.min(currentStartingIndex + 900, paths.size());
            List<String> subpaths = paths.subList(currentStartingIndex, currentEndingIndex);

            if ("audio".equals(trackType)) {
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                projection = new String[]{SQLStringBuilder.AggregateFunction.Sum(MediaStore.Audio.Media.DURATION).toString()};
            } else if ("video".equals(trackType)) {
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                projection = new String[]{SQLStringBuilder.AggregateFunction.Sum(MediaStore.Video.Media.DURATION).toString()};
            }

            // The audio path column constant works for video too, since both media tables take
            // this path column from the shared media columns.
            String selection = MediaStore.Audio.Media.DATA + " IN (" + DatabaseUtil.createPlaceholders(subpaths.size()) + ")";
            String[] selectionArgs = subpaths.toArray(new String[subpaths.size()]);

            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = null;
            if (uri != null) {
                cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
                // A null cursor, or one with no first row, adds 0 to the sum, and the cursor is
                // closed before the next chunk.
                durationSum += cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : 0;
                DatabaseUtil.close(cursor);
            }

            currentStartingIndex = currentEndingIndex;
        }

        return durationSum;
    }

    /**
     * Uses the same 900-item chunking as the media store path, but the items here are track ids
     * matched against track_index_id. Only metadata rows whose key is "duration" are summed, and
     * no separate selection arguments are passed.
     */
    private long getTotalPrivateTracksDuration(List<String> paths) {
        int currentStartingIndex = 0;
        int currentEndingIndex;
        long durationSum = 0;

        DatabaseWrapper db = databaseAdapter.getDatabase();

        while (currentStartingIndex < paths.size()) {
            currentEndingIndex = Math.min(currentStartingIndex + 900, paths.size());

            SQLStringBuilder sql = new SQLStringBuilder()
                    .select(SQLStringBuilder.AggregateFunction.Sum("value"))
                    .from("metadata")
                    .where(SQLStringBuilder.Condition.In("track_index_id", paths.subList(currentStartingIndex, currentEndingIndex))
                            .And(SQLStringBuilder.Condition.IsEqual("key", "duration")));

            long duration = db.longForQuery(sql.build(), null);
            durationSum += duration;

            currentStartingIndex = currentEndingIndex;
        }

        return durationSum;
    }

    /**
     * Must be called before joinQueries, because it iterates this list and throws
     * NullPointerException if the list was never set.
     */
    public void setParams(List<TrackProperty> trackProperties) {
        this.trackProperties = trackProperties;
    }

    @Override
    public Long joinQueries(List<DataQuery> dataQueries) throws Exception {
        List<String> music = new ArrayList<>();
        List<String> video = new ArrayList<>();
        List<String> privateDirectoryTracks = new ArrayList<>();

        for (TrackProperty trackProperty : trackProperties) {
            // The private-directory check runs first, so a track under the app's files directory
            // is summed from the metadata table whether it is audio or video. A track matching
            // none of the three branches adds nothing to the total.
            if (trackProperty.filePath.absoluteFilePath.contains(context.getFilesDir().getAbsolutePath())) {
                privateDirectoryTracks.add(String.valueOf(trackProperty.id));
            } else if (trackProperty.isAudio()) {
                music.add(trackProperty.filePath.absoluteFilePath);
            } else if (trackProperty.isVideo()) {
                video.add(trackProperty.filePath.absoluteFilePath);
            }
        }

        return getTotalAndroidTracksDuration("audio", music) +
                getTotalAndroidTracksDuration("video", video) +
                getTotalPrivateTracksDuration(privateDirectoryTracks);
    }
}

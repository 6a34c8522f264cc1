/*
 * Totals playback durations for a list of tracks, split into three groups. Paths inside the app's
 * files directory are summed from the app database by numeric id; other audio paths and streamable
 * paths are summed from the platform media store. Callers set the list with setTrackProperties
 * before load. load sorts the tracks into the groups, then adds the results of sumDurations and
 * sumDurationsByTrackIds, each of which queries in batches of at most 900 values.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

public class MediaDurationCounter extends TrackLoader2<Long> {
    public Context context;
    /**
     * Must be set before load; a null list makes the for-each loop throw NullPointerException.
     */
    public List<ContentItem> trackProperties;
    public DatabaseManager databaseAdapter;

    public MediaDurationCounter(Context context, DatabaseManager databaseAdapter){
        this.context = context;
        this.databaseAdapter = databaseAdapter;
    }

    public static MediaDurationCounter create(Context context, DatabaseManager adapter){
        return new MediaDurationCounter(context, adapter);
    }

    /**
     * To sum track durations, tracks having a file path outside the app (audio and video)
     * are looked up in the media store, tracks stored inside the app are looked up
     * in the app database.
     */
    @Override
    public Long load(List<Converter2> dataQueries) throws Exception {
        long foregroundMixedTracksTotalTime = 0;
        List<String> trackPathsInAudio = new ArrayList<>();
        List<String> trackPathsInVideo = new ArrayList<>();
        List<String> trackIdsInsideApp = new ArrayList<>();

        // Branches are tried in order, so an in-app path is counted by id even when the track is
        // audio; a track matching none of the three adds nothing.
        for (ContentItem trackProperty: trackProperties) {
            // A plain substring test, so the files directory may appear anywhere in the path, not
            // only at its start.
            if(trackProperty.filePath.value.contains(context.getFilesDir().getAbsolutePath())) {
                trackIdsInsideApp.add(String.valueOf(trackProperty.numericId));
            }
            else if(trackProperty.isAudio()) {
                trackPathsInAudio.add(trackProperty.filePath.value);
            }
            else if(trackProperty.isStreamable()) {
                trackPathsInVideo.add(trackProperty.filePath.value);
            }
        }

        // Each group is summed on its own; an empty group runs no query and adds 0.
        foregroundMixedTracksTotalTime += sumDurations("audio", trackPathsInAudio);
        foregroundMixedTracksTotalTime += sumDurations("video", trackPathsInVideo);
        foregroundMixedTracksTotalTime += sumDurationsByTrackIds(trackIdsInsideApp);

        return foregroundMixedTracksTotalTime;
    }

    /**
     * Sums durations of the given files from the media store, 900 paths per query.
     */
    public final long sumDurations(String mediaType, List<String> trackPaths){
        int pointer = 0;
        long accumulatedTime = 0;

        // Example: 2000 paths give batches [0,900), [900,1800) and [1800,2000), so three queries;
        // 900 stays below SQLite's long-standing default limit of 999 bound parameters.
        while (pointer < trackPaths.size()) {
            int pointerChange = Math.min((pointer + 900), trackPaths.size());
            List<String> trackPathsPartOfAll = trackPaths.subList(pointer, pointerChange);
            // Stays null when mediaType is neither "audio" nor "video"; then no query runs and the
            // batch adds nothing.
            Uri mediaStorageUri = null;
            String[] sumDurationParams = null;

            if("audio".equals(mediaType)) {
                mediaStorageUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                sumDurationParams = new String[] {((SqlBuilder.AggregateFunction) null).sum("duration").toString()};
            }
            else if("video".equals(mediaType)) {
                mediaStorageUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                sumDurationParams = new String[] {((SqlBuilder.AggregateFunction) null).sum("duration").toString()};
            }

            // One placeholder per path in the batch, matched by position to quarryParams, so paths
            // are bound as arguments.
            String isMyPathIn = "_data IN (" + SqliteHelper.makePlaceholders(trackPathsPartOfAll.size()) + ")";
            String[] quarryParams = new String[trackPathsPartOfAll.size()];
            quarryParams = trackPathsPartOfAll.toArray(quarryParams);
            ContentResolver cursorAdapter = context.getContentResolver();
            if (mediaStorageUri != null) {
                Cursor allTracksPropertyCursor = cursorAdapter.query(mediaStorageUri, sumDurationParams, isMyPathIn, quarryParams, null);

                // A null cursor, or one with no first row, adds nothing for this batch.
                if(allTracksPropertyCursor != null && allTracksPropertyCursor.moveToFirst()) {
                    accumulatedTime += allTracksPropertyCursor.getLong(0);
                }

                // Closed after every batch, including batches where nothing was read.
                SqliteHelper.closeCursor(allTracksPropertyCursor);
            }
            pointer = pointerChange;
        }

        return accumulatedTime;
    }

    /**
     * Sums durations stored in the metadata table for tracks kept inside the app's storage.
     */
    public final long sumDurationsByTrackIds(List<String> tracksInsideAppPublicIds){
        int pointer = 0;
        long accumulatedTime = 0;

        Database userDatabase = databaseAdapter.createDao();

        while (pointer < tracksInsideAppPublicIds.size()) {
            int pointerChange = Math.min((pointer + 900), tracksInsideAppPublicIds.size());
            List<String> publicIdsPartOfAll = tracksInsideAppPublicIds.subList(pointer, pointerChange);

            // Sums the value column of metadata rows whose track_index_id is in the batch and
            // whose key is "duration"; one DAO serves every batch.
            accumulatedTime += userDatabase.queryForLong(
                new SqlBuilder().select(
                    ((SqlBuilder.AggregateFunction) null).sum("value"))
                    .from("metadata")
                    .where(
                        SqlBuilder.WhereClause
                            .inList("track_index_id", publicIdsPartOfAll)
                            .and(SqlBuilder.WhereClause.equalsString("key", "duration")))
                    .build(), null);

            pointer = pointerChange;
        }

        return accumulatedTime;
    }

    /**
     * Replaces the list that load reads; call it before each load that should see new tracks.
     */
    public void setTrackProperties(List<ContentItem> trackProperties) {
        this.trackProperties = trackProperties;
    }
}

/*
 * Database step that creates podcast_played_record_table; it passes 1 and 2 to RangeTask.
 */
package unnamed;

import androidx.annotation.NonNull;

public class PodcastPlayedRecordMigration extends RangeTask {
    public PodcastPlayedRecordMigration() {
        super(1, 2);
    }

    @Override
    public void apply(@NonNull final SupportDatabase database) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS `");
        sb.append("podcast_played_record_table");
        sb.append("` (");
        // Every column is NOT NULL and none has a default, so each insert must supply all columns
        // except the autoincrement id.
        sb.append("`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ");
        sb.append("`channel_id` TEXT NOT NULL, ");
        sb.append("`episode_id` TEXT NOT NULL, ");
        sb.append("`total_duration` INTEGER NOT NULL, ");
        sb.append("`played_position` INTEGER NOT NULL, ");
        sb.append("`played_index` INTEGER NOT NULL, ");
        sb.append("`played_index_position` INTEGER NOT NULL, ");
        sb.append("`last_play_time` INTEGER NOT NULL)");
        // IF NOT EXISTS lets the statement run on a database that already has the table without
        // failing; an existing table is left unchanged, even if its columns differ.
        database.execSql(sb.toString());
    }
}

package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;

/**
 * Deletes WorkSpecs in states 2, 3 and 5 whose minimum retention duration has passed and on which
 * no WorkSpec outside those states depends.
 */
public final class WorkSpecPruningCallback extends RoomDatabase.RoomCallback {

  @NonNull
  public final Clock clock;

  public WorkSpecPruningCallback(@NonNull Clock clock) {
    super();

    Intrinsics.checkNotNullParameter(clock, "clock");

    this.clock = clock;
  }

  @Override
  public void onOpen(@NonNull SupportDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");

    // The base callback runs first. The prune then runs in a single transaction.
    super.onOpen(db);
    db.beginTransaction();

    try {
      String query = buildPruneQuery();
      db.execSQL(query);

      // Without this mark, endTransaction rolls the delete back. That is also what happens when
      // execSQL throws.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @NonNull
  public final Clock getClock() {
    return this.clock;
  }

  public final long getCutoffTime() {
    // Example: with the clock at 10,000 and a threshold of 1,000, the cutoff is 9,000. A spec
    // enqueued at 8,000 with a retention of 500 (8,500) is then deleted.
    return (getClock().currentTimeMillis() - WorkDatabaseConstants.PRUNE_THRESHOLD_MILLIS);
  }

  /**
   * Builds the SQL statement that deletes WorkSpecs in states 2, 3 or 5 that were last enqueued
   * more than their minimum retention duration before {@link #getCutoffTime()} and that no
   * WorkSpec outside those states depends on.
   */
  public final String buildPruneQuery() {
    return "DELETE FROM workspec WHERE" +
            " state IN (2, 3, 5)" +
            " AND (last_enqueue_time + minimum_retention_duration) < " + getCutoffTime() +
            " AND (SELECT COUNT(*)=0 FROM dependency WHERE" +
            "     prerequisite_id=id AND" +
            "     work_spec_id NOT IN" +
            "         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
  }
}

package unnamed;

/**
 * Convenience methods for working with a {@link DataCursor}: querying the
 * position of the cursor and navigating it.
 */
public final class CursorUtils {

  /**
   * Is the cursor after the last result?
   *
   * @param cursor the cursor
   * @return true if the cursor is empty or currently after the last row in the result set
   */
  public static boolean isAfterLast(DataCursor cursor) {
    if (cursor.getCount() == 0) {
      return true;
    } else {
      // Positions run from -1 (before the first row) to getCount() (after the last row). Position
      // equal to the count means past the end.
      return cursor.getPosition() == cursor.getCount();
    }
  }

  /**
   * Is the cursor before the first result?
   *
   * @param cursor the cursor
   * @return true if the cursor is empty or currently before the first row in the
   * result set
   */
  public static boolean isBeforeFirst(DataCursor cursor) {
    if (cursor.getCount() == 0) {
      return true;
    } else {
      return cursor.getPosition() == -1;
    }
  }

  /**
   * Is the cursor positioned at the first result?
   *
   * @param cursor the cursor
   * @return true if the cursor is currently at the first row in the result
   * set and the result set is not empty.
   */
  public static boolean isFirst(DataCursor cursor) {
    // The count check keeps an empty cursor from being reported as at its first row.
    return cursor.getPosition() == 0 && cursor.getCount() != 0;
  }

  /**
   * Is the cursor positioned at the last result?
   *
   * @param cursor the cursor
   * @return true if the cursor is currently at the last row in the result
   * set and the result set is not empty.
   */
  public static boolean isLast(DataCursor cursor) {
    int cnt = cursor.getCount();
    // With an empty cursor, cnt - 1 is -1, which is also the before-first position, so the cnt !=
    // 0 guard is what keeps this false.
    return cursor.getPosition() == (cnt - 1) && cnt != 0;
  }

  /**
   * Move to the first row in the result set. Equivalent to
   * <code>moveToPosition(0)</code>
   *
   * @param cursor the cursor
   * @return true on success, false on failure
   */
  public static boolean moveToFirst(DataCursor cursor) {
    return cursor.moveToPosition(0);
  }

  /**
   * Move to the last row in the result set. Equivalent to
   * <code>moveToPosition(cursor.getCount() - 1)</code>.
   *
   * @param cursor the cursor
   * @return true on success, false on failure.
   */
  public static boolean moveToLast(DataCursor cursor) {
    // On an empty cursor this asks for position -1. The result is whatever moveToPosition returns
    // for that.
    return cursor.moveToPosition(cursor.getCount() - 1);
  }

  /**
   * Move to the next row in the result set.
   *
   * @return true on success, false on failure (can't advance past end of rows).
   * @param cursor the cursor
   */
  public static boolean moveToNextRow(DataCursor cursor) {
    // No bounds check here; rejecting a move past either end is left entirely to moveToPosition.
    return cursor.moveToPosition(cursor.getPosition() + 1);
  }

  /**
   * Move to the previous row in the result set.
   *
   * @param cursor the cursor
   * @return true on success, false on failure (can't advance past start of rows).
   */
  public static boolean moveToPreviousRow(DataCursor cursor) {
    return cursor.moveToPosition(cursor.getPosition() - 1);
  }
}

/*
 * Five string keys for playlist fields; each value is its constant's name in lower case, so
 * PLAYED_TIMES is played_times.
 */
package unnamed;

public class PlaylistColumns {

    public static final String TITLE = "title";

    public static final String PLAYLIST_TYPE = "playlist_type";

    public static final String CREATE_DATE = "create_date";

    public static final String UPDATE_DATE = "update_date";

    public static final String PLAYED_TIMES = "played_times";
}

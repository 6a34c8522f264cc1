/*
 * Groups integer and string constants into nested interfaces, referenced as, for example,
 * Constants3.ResultCodes.SUCCESS. SortModes and FlagValues are two-valued 0/1 switches,
 * FormatTypes numbers four formats from 0, and MetadataKeys holds string keys for track, album and
 * artist metadata.
 */
package unnamed;

public interface Constants3 {
	public interface ResultCodes {
		int CANCELLED = 3;
		int FAILED = 2;
		/**
		 * NO_RESULT is the only negative code, so it cannot collide with SUCCESS through
		 * CANCELLED, which run from 0 to 3.
		 */
		int NO_RESULT = -1;
		int PENDING = 1;
		int SUCCESS = 0;
	}

	public interface SortModes {
		int OFF = 0;
		int ON = 1;
	}

	public interface FlagValues {
		int LOW = 0;
		int HIGH = 1;
	}

	public interface FormatTypes {
		int FIRST = 0;
		int SECOND = 1;
		int THIRD = 2;
		int FOURTH = 3;
	}

	public interface MetadataKeys {
		String CONTENT_TYPE = "contentType";
		String DRM_FLAG = "drmFlag";
		String SHORT_LENGTH_FLAG = "shortLengthFlag";
		String TITLE = "title";
		String TITLE_KANA = "titleKana";
		String ARTIST = "artist";
		String ARTIST_KANA = "artistKana";
		String ALBUM_ARTIST = "albumArtist";
		String ALBUM_ARTIST_KANA = "albumArtistKana";
		String ALBUM = "album";
		String ALBUM_KANA = "albumKana";
		String COMPILATION = "compilation";
		String DISC_NO = "discNo";
		String TRACK_NO = "trackNo";
		String DATE_PURCHASED = "datePurchased";
		String MMID = "mmid";
		String ALBUM_ID = "albumId";
		String ARTIST_ID = "artistId";
		String ALBUM_ARTIST_ID = "albumArtistId";
		String PACKAGE_ID = "packageId";
		String FILE_PATH = "filePath";
	}
}

/*
 * Fetches a song list through the REST client base and turns parser tag events into an SpSongList.
 * The nested Parser creates the list when the response tag opens and appends a new SpSong for each
 * song tag. It routes each text element by name to a list-level or song-level setter, and decodes
 * the song's lyrics when the song tag closes. execute wraps the caller's listener so that a null
 * parse result is reported as a data error instead of a completion, and newParser gives each
 * request a fresh Parser.
 */
package jp.welmerex.sdk;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;

abstract class SpSongListLoader extends SpRestAbstractClient {

	/**
	 * Keeps state between callbacks: songs is the list under construction and song is the record
	 * currently open. Each handler first offers the tag to SpRestParser and handles it itself only
	 * when the superclass returns false.
	 */
	public static class Parser extends SpRestParser {

		private static final String DAILY_COUNT = "viewCount";
		/**
		 * The same tag name opens a song record and, when it closes, triggers lyrics decoding.
		 */
		private static final String CONTENT_TYPE = "song";
		private static final String START_DATE = "startDate";
		private static final String LYRICS_DATA = "lyricsData";
		private static final String LYRICS_TYPE = "lyricsType";
		private static final String RESTRICTION = "restriction";
		private static final String JANCODE = "jancode";
		private static final String COMPOSER = "composer";
		private static final String WRITER = "writer";
		private static final String RELEASE_DATE = "releaseDate";
		private static final String DURATION = "duration";
		private static final String ALBUM = "album";
		private static final String ARTIST = "artist";
		private static final String ARTIST_ID = "artistId";
		private static final String TITLE = "title";
		private static final String LYRICS_ID = "lyricsId";
		private static final String ORDER = "order";
		private static final String MATCHED_COUNT = "matchedCount";
		private static final String END_PERIOD = "endDate";
		private static final String POST_DATE = "uploadDate";
		private static final String KASHI_MESSE_FLAG = "kashiMesse";
		private static final String DATE = "date";
		private static final String NAME = "name";
		private static final String AVAILABLE_LYRICS_TYPE = "availableLyricsType";
		private static final String PREFFERED_LYRICS_TYPE = "prefferedLyricsType";
		private static final String POSTUSER_ID = "postUserId";
		private static final String POSTUSER_NAME = "postUserName";
		private static final String RETURNED_COUNT = "returnedCount";

		private SpSongList songs;
		private SpSong song;
		/**
		 * Lyrics type and raw data arrive as separate elements in either order, so both are
		 * buffered and combined only at the song's end tag.
		 */
		private SpLyricsType type;
		private String data;

		private Parser() {
		}

		@Override
		public boolean onEndTag(String localName) throws SpDataError {
			if (super.onEndTag(localName)) {
				return true;
			}

			if (CONTENT_TYPE.equals(localName)) {
				// Lyrics are decoded only when both parts were seen, so a song with just one of
				// them keeps null lyrics. The per-song fields are then cleared so that elements
				// after this song cannot write into it.
				if (data != null && type != null) {
					SpLyrics lyrics = SpLyricsDecoder.decode(type, data);
					song.setLyrics(lyrics);
				}
				song = null;
				type = null;
				data = null;
				return true;
			}
			return false;
		}

		@Override
		public Object getResult() {
			// Null if no response tag was seen since the last reset; the listener built in execute
			// reports that case as a data error.
			return songs;
		}

		@Override
		public boolean onStartTag(String localName) throws SpDataError {
			if (super.onStartTag(localName)) {
				return true;
			}

			// A new response tag replaces any earlier list, so songs collected before it are
			// dropped.
			if ("response".equals(localName)) {
				songs = new SpSongList();
				return true;
			} else if (CONTENT_TYPE.equals(localName)) {
				SpSong song = new SpSong();
				this.song = song;
				// A song that opens before any response tag is still tracked and filled, but it is
				// not added to a list, so it never reaches the result.
				if (songs != null) {
					songs.add(song);
				}
				return true;
			}
			return false;
		}

		@Override
		public boolean onText(String localName, String value)
				throws SpDataError {
			if (super.onText(localName, value)) {
				return true;
			}

			// Name is tested first, so a name element inside a song record sets the list name
			// rather than a song field.
			if (NAME.equals(localName)) {
				if (songs != null) {
					songs.setName(value);
				}
				return true;
			} else if (DATE.equals(localName)) {
				if (songs != null) {
					Date date = SpUtils.parseServerTime(value);
					songs.setTimeStamp(date);
				}
				return true;

			} else if (MATCHED_COUNT.equals(localName)) {
				if (songs != null) {
					int count = SpUtils.intValue(value, 0);
					songs.setMatchedCount(count);
				}
				return true;

			} else if (RETURNED_COUNT.equals(localName)) {
				if (songs != null) {
					int count = SpUtils.intValue(value, 0);
					songs.setReturnedCount(count);

					// Pre-sizes the backing list once the server says how many songs follow. With
					// no songs added yet and a count of 50, capacity grows to 50 so later adds do
					// not reallocate. The cast holds because every SpSongList constructor builds
					// an ArrayList.
					if (count > songs.size()) {
						ArrayList<SpSong> list = (ArrayList<SpSong>) songs
								.getSongList();
						list.ensureCapacity(count);
					}
				}
				return true;

			} else if (START_DATE.equals(localName)) {
				if (songs != null) {
					Date date = SpUtils.parseServerTime(value);
					songs.setStartPeriod(date);
				}
				return true;

			} else if (END_PERIOD.equals(localName)) {
				if (songs != null) {
					Date date = SpUtils.parseServerTime(value);
					songs.setEndPeriod(date);
				}
				return true;

			} else if (ORDER.equals(localName)) {
				// Song-level elements that arrive while no song is open are consumed but ignored.
				if (song != null) {
					int order = SpUtils.intValue(value, 0);
					song.setOrder(order);
				}
				return true;

			} else if (LYRICS_ID.equals(localName)) {
				if (song != null) {
					song.setLyricsId(value);
				}
				return true;

			} else if (TITLE.equals(localName)) {
				if (song != null) {
					song.setTitle(value);
				}
				return true;

			} else if (ARTIST_ID.equals(localName)) {
				if (song != null) {
					song.setArtistId(value);
				}
				return true;

			} else if (ARTIST.equals(localName)) {
				if (song != null) {
					song.setArtist(value);
				}
				return true;

			} else if (ALBUM.equals(localName)) {
				if (song != null) {
					song.setAlbum(value);
				}
				return true;

			} else if (DURATION.equals(localName)) {
				if (song != null) {
					int duration = SpUtils.intValue(value, 0);
					song.setDuration(duration);
				}
				return true;

			} else if (RELEASE_DATE.equals(localName)) {
				if (song != null) {
					Date date = SpUtils.parseDate(value);
					song.setReleaseDate(date);
				}
				return true;

			} else if (COMPOSER.equals(localName)) {
				if (song != null) {
					song.setComposer(value);
				}
				return true;

			} else if (WRITER.equals(localName)) {
				if (song != null) {
					song.setWriter(value);
				}
				return true;

			} else if (JANCODE.equals(localName)) {
				if (song != null) {
					song.setJancode(value);
				}
				return true;

			} else if (POSTUSER_ID.equals(localName)) {
				if (song != null) {
					song.setPostUserId(value);
				}
				return true;

			} else if (POSTUSER_NAME.equals(localName)) {
				if (song != null) {
					song.setPostUserName(value);
				}
				return true;

			} else if (POST_DATE.equals(localName)) {
				if (song != null) {
					Date date = SpUtils.parseDate(value);
					song.setPostDate(date);
				}
				return true;

			} else if (KASHI_MESSE_FLAG.equals(localName)) {
				if (song != null) {
					song.setKashimesseFlag(value);
				}
				return true;

			} else if (DAILY_COUNT.equals(localName)) {
				if (song != null) {
					int count = SpUtils.intValue(value, 0);
					song.setDailyCount(count);
				}
				return true;

			} else if (AVAILABLE_LYRICS_TYPE.equals(localName)) {
				if (song != null) {
					SpLyricsType type = SpLyricsType.getInstance(value);
					song.setAvailableLyricsType(type);
				}
				return true;

			} else if (PREFFERED_LYRICS_TYPE.equals(localName)) {
				if (song != null) {
					SpLyricsType type = SpLyricsType.getInstance(value);
					song.setPrefferedLyricsType(type);
				}
				return true;

			} else if (LYRICS_TYPE.equals(localName)) {
				if (song != null) {
					// Only buffered here; onEndTag combines it with the data.
					type = SpLyricsType.getInstance(value);
				}
				return true;

			} else if (LYRICS_DATA.equals(localName)) {
				if (song != null) {
					data = value;
				}
				return true;

			} else if (RESTRICTION.equals(localName)) {
				if (song != null) {
					SpLyricsRestriction restriction = SpLyricsRestriction .getInstance(value);
					song.setLyricsRestriction(restriction);
				}
				return true;
			}
			return false;
		}

		@Override
		public SpRestParser reset() {
			// Clears all per-parse state before the superclass reset, so a reused parser starts a
			// new list instead of appending to the old one.
			songs = null;
			song = null;
			type = null;
			data = null;
			return super.reset();
		}

	}

	public SpSongListLoader() {
		/* no-op */
	}

	@Override
	public void execute(Bundle params, final SpRestListener l) {
		// Each callback forwards to the caller's listener and does nothing when that listener is
		// null.
		super.execute(params, new SpRestListener() {

			@Override
			public void onCompleted(Object result) {
				if (l != null) {
					// A null result means the parser built no list. It is turned into an
					// SpDataError and delivered through onDataError, so onCompleted here receives
					// only non-null results.
					if (result == null) {
						SpDataError e = new SpDataError(
								"Example server returned empty data.",
								196609);
						l.onDataError(e);
						return;
					}
					l.onCompleted(result);
				}
			}

			@Override
			public void onCancelled() {
				if (l != null) {
					l.onCancelled();
				}
			}

			@Override
			public void onDataError(SpDataError e) {
				if (l != null) {
					l.onDataError(e);
				}
			}

			@Override
			public void onNetworkError(SpNetworkError e) {
				if (l != null) {
					l.onNetworkError(e);
				}
			}

			@Override
			public void onServerError(SpServerError e) {
				if (l != null) {
					l.onServerError(e);
				}
			}

		});
	}

	@Override
	public SpRestParser newParser() {
		// A fresh Parser per call keeps one request's state out of another's. The private
		// constructor is reachable here because Parser is nested in this class.
		return new Parser();
	}

}

/*
 * Holds one song record (IDs, descriptive attributes, poster details, lyrics flags and the decoded
 * lyrics), filled in field by field through setters, for example by the song list parser, and read
 * back through getters. Every String setter turns null into an empty string, and every enum setter
 * turns null into a default. Each date setter copies the given instant into a Calendar owned by
 * this object. Composer, writer, both dates and the lyrics get no value in the constructor, so
 * their getters return null until the matching setter runs.
 */
package jp.welmerex.sdk;

import java.util.Calendar;
import java.util.Date;

/**
 * 「楽曲」のデータモデルです。
 * <p>
 * 楽曲を一意に識別するID「楽曲ID」と共に、楽曲の属性情報・歌詞情報を持ちます。
 * 
 * @see SpSongList
 */
public class SpSong {

	private String mLyricsId;
	/**
	 * Owned by this object once created: the date setters overwrite its instant in place instead
	 * of replacing it, so a Calendar earlier returned by getPostDate changes along with it.
	 */
	private Calendar mPostDate;
	private String mPostUserId;
	private String mPostUserName;
	private boolean mKashimesse;
	private SpLyricsType mAvailableLyricsType;
	private SpLyricsType mPrefferedLyricsType;
	private int mOrder;
	private String mTitle;
	private String mArtistId;
	private String mArtist;
	private String mAlbum;
	private int mDuration;
	private Calendar mReleaseDate;
	private String mComposer;
	private String mWriter;
	private String mJancode;
	/**
	 * Kept at zero or above by setDailyCount.
	 */
	private int mDailyCount;
	private SpLyricsRestriction mRestriction;
	private SpLyrics mLyrics;

	/**
	 * Goes through the null-defaulting setters, so these strings start as empty, both lyrics types
	 * start as UNDEFINED and the restriction starts as NONE.
	 */
	public SpSong() {
		setLyricsId("");
		setTitle("");
		setArtistId("");
		setArtist("");
		setAlbum("");
		setJancode("");
		setPostUserId("");
		setPostUserName("");
		setAvailableLyricsType(null);
		setPrefferedLyricsType(null);
		setLyricsRestriction(null);
	}

	private static boolean isInvalidDate(Calendar cal) {
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1; // 0-11 to 1-12
		int day = cal.get(Calendar.DAY_OF_MONTH);

		return (year == 2999 && month == 12 && day == 31);
	}

	/**
	 * 「アルバム」タイトルを取得します。
	 * 
	 * @return 「アルバム」タイトル。
	 */
	public String getAlbum() {
		return mAlbum;
	}

	/**
	 * 「アーティスト」名を取得します。
	 * 
	 * @return 「アーティスト」名。
	 */
	public String getArtist() {
		return mArtist;
	}

	/**
	 * 「アーティスト」IDを取得します。
	 * 
	 * @return 「アーティスト」ID。
	 */
	public String getArtistId() {
		return mArtistId;
	}

	/**
	 * 「楽曲」で配信されている歌詞タイプを取得します。
	 * 
	 * @return 歌詞タイプ。
	 */
	public SpLyricsType getAvailableLyricsType() {
		return mAvailableLyricsType;
	}

	/**
	 * 「楽曲」の「作詞」名を取得します。
	 * 
	 * @return 「作詞」名。
	 */
	public String getComposer() {
		return mComposer;
	}

	/**
	 * 「楽曲」の「歌詞」が閲覧された回数(当日中)を取得します。
	 * 
	 * @return 「歌詞」がSDKで閲覧された回数(当日中)。
	 */
	public int getDailyCount() {
		return mDailyCount;
	}

	/**
	 * 「楽曲」の演奏時間を取得します。<br>
	 * 
	 * @return 「楽曲」の演奏時間。
	 */
	public int getDuration() {
		return mDuration;
	}

	/**
	 * 「楽曲」のJANコードを取得します。
	 * 
	 * @return 「楽曲」のJANコード。
	 */
	public String getJancode() {
		return mJancode;
	}

	/**
	 * 「楽曲」の歌詞データを取得します。<br>
	 * 楽曲に対して歌詞データが存在しない場合は、<code>null</code>を返します。
	 * 
	 * @return 「楽曲」の歌詞データ。
	 */
	public SpLyrics getLyrics() {
		return mLyrics;
	}

	/**
	 * 「楽曲」を一意に識別するID（「楽曲ID」）を取得します。
	 * 
	 * @return 「楽曲」を識別するID。
	 */
	public String getLyricsId() {
		return mLyricsId;
	}

	/**
	 * 「楽曲」の歌詞の配信制限を取得します。<br>
	 * デフォルトは{@link SpLyricsRestriction#NONE}です。
	 * 
	 * @return 「楽曲」の歌詞の配信制限。
	 */
	public SpLyricsRestriction getLyricsRestriction() {
		return mRestriction;
	}

	/**
	 * 「楽曲」の配信順序を取得します。
	 * 
	 * @return 「楽曲」の配信順序。
	 */
	public int getOrder() {
		return mOrder;
	}

	/**
	 * 「楽曲」の歌詞がSDKに登録された日時を取得します。
	 * 
	 * @return 「楽曲」の歌詞がSDKに登録された日時。
	 */
	public Calendar getPostDate() {
		return mPostDate;
	}

	/**
	 * 「楽曲」の歌詞を登録したユーザーのIDを取得します。
	 * 
	 * @return 「楽曲」の歌詞を登録したユーザーのID。
	 */
	public String getPostUserId() {
		return mPostUserId;
	}

	/**
	 * 「楽曲」の歌詞を登録したユーザーの名前を取得します。
	 * 
	 * @return 「楽曲」の歌詞を登録したユーザーの名前。
	 */
	public String getPostUserName() {
		return mPostUserName;
	}

	/**
	 * SDKが歌詞データをダウンロードする際、優先的に取得する歌詞のタイプを取得します。<br>
	 * デフォルトは{@link SpLyricsType#UNDEFINED}です。
	 * 
	 * @return SDKが歌詞データをダウンロードする際、優先的に取得する歌詞のタイプ。
	 */
	public SpLyricsType getPrefferedLyricsType() {
		return mPrefferedLyricsType;
	}

	/**
	 * 「楽曲」の発売日を取得します。<br>
	 * 
	 * @return 「楽曲」の発売日。
	 */
	public Calendar getReleaseDate() {
		return mReleaseDate;
	}

	/**
	 * 「楽曲」のタイトルを取得します。
	 * 
	 * @return 「楽曲」のタイトル。
	 */
	public String getTitle() {
		return mTitle;
	}

	/**
	 * 「楽曲」の「作曲」名を取得します。
	 * 
	 * @return 「作曲」名。
	 */
	public String getWriter() {
		return mWriter;
	}

	/**
	 * 「歌詞読ませて」を許可するかどうかを取得します。
	 * 
	 * @return 「歌詞読ませて」を許可可能の場合に<code>true</code>を返します。
	 */
	public boolean hasKashimesse() {
		return mKashimesse;
	}

	public void setAlbum(String album) {
		mAlbum = (album == null) ? "" : album;
	}

	public void setArtist(String artist) {
		mArtist = (artist == null) ? "" : artist;
	}

	public void setArtistId(String artistId) {
		mArtistId = (artistId == null) ? "" : artistId;
	}

	/**
	 * Null becomes SpLyricsType.UNDEFINED, so getAvailableLyricsType never returns null.
	 */
	public void setAvailableLyricsType(SpLyricsType type) {
		if (type == null) {
			type = SpLyricsType.UNDEFINED;
		}

		mAvailableLyricsType = type;
	}

	public void setComposer(String composer) {
		mComposer = (composer == null) ? "" : composer;
	}

	/**
	 * Clamps negative counts to zero, so -3 is stored as 0 while 0 and 12 are stored unchanged.
	 */
	public void setDailyCount(int dailyCount) {
		mDailyCount = (dailyCount < 0) ? 0 : dailyCount;
	}

	/**
	 * Stored as given, with no range check, unlike setDailyCount.
	 */
	public void setDuration(int duration) {
		mDuration = duration;
	}

	public void setJancode(String jancode) {
		mJancode = (jancode == null) ? "" : jancode;
	}

	public void setKashimesseFlag(boolean flag) {
		mKashimesse = flag;
	}

	/**
	 * Strings that SpUtils.isEmptyString reports as empty, and exactly "0", give false. Any other
	 * text, such as "1" or "00", gives true.
	 */
	public void setKashimesseFlag(String flag) {
		if (SpUtils.isEmptyString(flag)) {
			mKashimesse = false;
		} else if ("0".equals(flag)) {
			mKashimesse = false;
		} else {
			mKashimesse = true;
		}
	}

	/**
	 * Stored as given, including null. The song list parser calls this only when both lyrics type
	 * and data were seen for the song.
	 */
	public void setLyrics(SpLyrics lyrics) {
		mLyrics = lyrics;
	}

	public void setLyricsId(String id) {
		mLyricsId = (id == null) ? "" : id;
	}

	/**
	 * Null becomes SpLyricsRestriction.NONE, the default that getLyricsRestriction documents.
	 */
	public void setLyricsRestriction(SpLyricsRestriction restriction) {
		if (restriction == null) {
			restriction = SpLyricsRestriction.NONE;
		}

		mRestriction = restriction;
	}

	public void setOrder(int order) {
		mOrder = order;
	}

	/**
	 * A null date clears the field. Otherwise only the instant is copied, not the argument's time
	 * zone, into a Calendar created once with the default time zone and then reused, so later
	 * edits to the caller's Calendar do not reach this object.
	 */
	public void setPostDate(Calendar date) {
		if (date == null) {
			mPostDate = null;
			return;
		}

		if (mPostDate == null) {
			mPostDate = Calendar.getInstance();
		}
		mPostDate.setTimeInMillis(date.getTimeInMillis());
	}

	/**
	 * Same null-clearing and copy rules as the Calendar overload, taking the instant from a Date.
	 */
	public void setPostDate(Date date) {
		if (date == null) {
			mPostDate = null;
			return;
		}

		if (mPostDate == null) {
			mPostDate = Calendar.getInstance();
		}
		mPostDate.setTime(date);
	}

	public void setPostUserId(String postUser) {
		mPostUserId = (postUser == null) ? "" : postUser;
	}

	public void setPostUserName(String userName) {
		mPostUserName = (userName == null) ? "" : userName;
	}

	public void setPrefferedLyricsType(SpLyricsType type) {
		if (type == null) {
			type = SpLyricsType.UNDEFINED;
		}

		mPrefferedLyricsType = type;
	}

	/**
	 * Follows the same null-clearing and copy-into-owned-Calendar rules as setPostDate.
	 */
	public void setReleaseDate(Calendar date) {
		if (date == null) {
			mReleaseDate = null;
			return;
		}

		if (mReleaseDate == null) {
			mReleaseDate = Calendar.getInstance();
		}
		mReleaseDate.setTimeInMillis(date.getTimeInMillis());
	}

	public void setReleaseDate(Date date) {
		if (date == null) {
			mReleaseDate = null;
			return;
		}

		if (mReleaseDate == null) {
			mReleaseDate = Calendar.getInstance();
		}
		mReleaseDate.setTime(date);
	}

	public void setTitle(String title) {
		mTitle = (title == null) ? "" : title;
	}

	public void setWriter(String writer) {
		mWriter = (writer == null) ? "" : writer;
	}

}

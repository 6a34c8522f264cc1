/*
 * Wraps an ArrayList of songs as a List: each overridden List method delegates straight to that
 * backing list. On top of the list it keeps response-level metadata, namely a name, the server
 * timestamp, a delivery period, and matched and returned counts. Both constructor paths create the
 * backing ArrayList and set the name to an empty string. The date setters copy instants into
 * Calendars owned by the list, and the count setters clamp negatives to zero.
 */
package jp.welmerex.sdk;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * 「楽曲」のレコードのリストです。<br>
 * 
 * @see SpSong
 */
public class SpSongList implements List<SpSong> {

	/**
	 * Never null, because setName maps null to an empty string and both constructor paths call it.
	 */
	private String mName;
	private Calendar mDate;
	private Calendar mStartPeriod;
	private Calendar mEndPeriod;
	/**
	 * Server-reported counts kept apart from size(): they change only through their setters and do
	 * not follow adds or removes.
	 */
	private int mMatchtedCount;
	private int mReturnedCount;
	/**
	 * Always an ArrayList created in a constructor; SpSongListLoader's parser relies on this when
	 * it casts getSongList's result.
	 */
	private List<SpSong> mSongs;

	/**
	 * インスタンスを初期化し、空のリストを作成します。
	 */
	public SpSongList() {
		// Starts with capacity 0. The loader's parser can enlarge it later through getSongList
		// once a returned count arrives.
		this(0);
	}

	/**
	 * 指定されたコレクションと同じ「楽曲」の要素からなるリストを作成します。
	 * 
	 * @param collection
	 *            リストの要素とするコレクション。
	 */
	public SpSongList(Collection<? extends SpSong> collection) {
		// Copies the collection's elements into a new ArrayList, so later changes to the
		// collection do not affect this list, though the SpSong objects themselves are shared; a
		// null collection throws NullPointerException.
		mSongs = new ArrayList<SpSong>(collection);
		setName("");
	}

	/**
	 * 指定した初期サイズを持つ空の「楽曲」リストを構築します。
	 * 
	 * @param capacity
	 *            リストの初期サイズ。
	 */
	public SpSongList(int capacity) {
		// A negative capacity makes the ArrayList constructor throw IllegalArgumentException.
		mSongs = new ArrayList<SpSong>(capacity);
		setName("");
	}

	@Override
	public boolean add(SpSong object) {
		return mSongs.add(object);
	}

	@Override
	public void add(int location, SpSong object) {
		mSongs.add(location, object);
	}

	@Override
	public boolean addAll(Collection<? extends SpSong> collection) {
		return mSongs.addAll(collection);
	}

	@Override
	public boolean addAll(int location, Collection<? extends SpSong> collection) {
		return mSongs.addAll(location, collection);
	}

	@Override
	public void clear() {
		mSongs.clear();
	}

	@Override
	public boolean contains(Object object) {
		return mSongs.contains(object);
	}

	@Override
	public boolean containsAll(Collection<?> collection) {
		return mSongs.containsAll(collection);
	}

	/**
	 * 指定された位置にある「楽曲」を取得します。
	 * 
	 * @param location
	 *            「楽曲」の位置。
	 * @return 「楽曲」。
	 */
	@Override
	public SpSong get(int location) {
		return mSongs.get(location);
	}

	/**
	 * 「検索」リクエストを行った任意のユーザー文字列、または、「マイリスト」リクエストを行った「マイリスト」IDを取得します。<br>
	 * 指定されていない場合は、空文字列が格納されています。
	 * 
	 * @return ユーザー文字列、または、「マイリスト」ID。
	 */
	public String getName() {
		return mName;
	}

	/**
	 * 「最新歌詞」の配信期間の終点を取得します。
	 * 
	 * @return 配信期間の終点。
	 */
	public Calendar getEndPeriod() {
		return mEndPeriod;
	}

	/**
	 * 「検索」リクエストで検索条件にマッチした歌詞の総数を取得します。
	 * 
	 * @return 検索条件にマッチした歌詞の総数。
	 */
	public int getMatchedCount() {
		return mMatchtedCount;
	}

	/**
	 * 返却された「楽曲」の総数を取得します。
	 * 
	 * @return 「楽曲」の総数。
	 */
	public int getReturnedCount() {
		return mReturnedCount;
	}

	/**
	 * 「楽曲」のリストを取得します。
	 * 
	 * @return 「楽曲」のリスト。
	 */
	public List<SpSong> getSongList() {
		// Returns the backing list itself, not a copy, so changes made through it show up in this
		// SpSongList and the other way round.
		return mSongs;
	}

	/**
	 * 「最新歌詞」の配信期間の起点を取得します。
	 * 
	 * @return 配信期間の起点。
	 */
	public Calendar getStartPeriod() {
		return mStartPeriod;
	}

	/**
	 * リクエストがサーバーによって処理された日時を取得します。
	 * 
	 * @return サーバー処理日時。
	 */
	public Calendar getTimeStamp() {
		return mDate;
	}

	@Override
	public int indexOf(Object object) {
		return mSongs.indexOf(object);
	}

	@Override
	public boolean isEmpty() {
		return mSongs.isEmpty();
	}

	@Override
	public Iterator<SpSong> iterator() {
		return mSongs.iterator();
	}

	@Override
	public int lastIndexOf(Object object) {
		return mSongs.lastIndexOf(object);
	}

	@Override
	public ListIterator<SpSong> listIterator() {
		return mSongs.listIterator();
	}

	@Override
	public ListIterator<SpSong> listIterator(int location) {
		return mSongs.listIterator(location);
	}

	@Override
	public SpSong remove(int location) {
		return mSongs.remove(location);
	}

	@Override
	public boolean remove(Object object) {
		return mSongs.remove(object);
	}

	@Override
	public boolean removeAll(Collection<?> collection) {
		return mSongs.removeAll(collection);
	}

	@Override
	public boolean retainAll(Collection<?> collection) {
		return mSongs.retainAll(collection);
	}

	@Override
	public SpSong set(int location, SpSong object) {
		return mSongs.set(location, object);
	}

	/**
	 * 「最新歌詞」の配信期間の終点を指定します。
	 * 
	 * @param endPeriod
	 *            配信期間の終点。
	 */
	public void setEndPeriod(Calendar endPeriod) {
		// Null clears the period end. Otherwise the instant is copied into a Calendar this list
		// owns, created with the default time zone on first use and reused afterwards, so a
		// Calendar earlier returned by getEndPeriod changes too.
		if (endPeriod == null) {
			mEndPeriod = null;
			return;
		}

		if (mEndPeriod == null) {
			mEndPeriod = Calendar.getInstance();
		}
		mEndPeriod.setTimeInMillis(endPeriod.getTimeInMillis());
	}

	/**
	 * 「検索」リクエストで検索条件にマッチした歌詞の総数を指定します。
	 * 
	 * @param count
	 *            検索条件にマッチした歌詞の総数。
	 */
	public void setMatchedCount(int count) {
		// Negative counts are stored as 0 (for example -1 becomes 0), and nothing ties this value
		// to size().
		mMatchtedCount = (count < 0) ? 0 : count;
	}

	/**
	 * リクエストに対するユーザー文字列を指定します。
	 * 
	 * @param name
	 *            ユーザー文字列。
	 */
	public void setName(String name) {
		mName = (name == null) ? "" : name;
	}

	/**
	 * 返却された「楽曲」の総数を指定します。
	 * 
	 * @param count
	 *            「楽曲」の総数。
	 */
	public void setReturnedCount(int count) {
		// Clamped the same way as the matched count, and also independent of how many songs the
		// list actually holds.
		mReturnedCount = (count < 0) ? 0 : count;
	}

	/**
	 * 「最新歌詞」の配信期間の起点を指定します。
	 * 
	 * @param startPeriod
	 *            配信期間の起点。
	 */
	public void setStartPeriod(Calendar startPeriod) {
		if (startPeriod == null) {
			mStartPeriod = null;
			return;
		}

		if (mStartPeriod == null) {
			mStartPeriod = Calendar.getInstance();
		}
		mStartPeriod.setTimeInMillis(startPeriod.getTimeInMillis());
	}

	/**
	 * リクエストがサーバーにより処理された日時を指定します。
	 * 
	 * @param date
	 *            サーバーでの処理日時。
	 */
	public void setTimeStamp(Calendar date) {
		if (date == null) {
			mDate = null;
			return;
		}

		if (mDate == null) {
			mDate = Calendar.getInstance();
		}
		mDate.setTimeInMillis(date.getTimeInMillis());
	}

	@Override
	public int size() {
		return mSongs.size();
	}

	@Override
	public List<SpSong> subList(int start, int end) {
		// Returns a view backed by the song list, so structural changes made to this list
		// afterwards invalidate the view.
		return mSongs.subList(start, end);
	}

	@Override
	public Object[] toArray() {
		return mSongs.toArray();
	}

	@Override
	public <T> T[] toArray(T[] array) {
		return mSongs.toArray(array);
	}

	/**
	 * Date overload with the same null-clearing and ownership rules as the Calendar version.
	 */
	public void setEndPeriod(Date endPeriod) {
		if (endPeriod == null) {
			mEndPeriod = null;
			return;
		}

		if (mEndPeriod == null) {
			mEndPeriod = Calendar.getInstance();
		}
		mEndPeriod.setTime(endPeriod);
	}

	public void setStartPeriod(Date startPeriod) {
		if (startPeriod == null) {
			mStartPeriod = null;
			return;
		}

		if (mStartPeriod == null) {
			mStartPeriod = Calendar.getInstance();
		}
		mStartPeriod.setTime(startPeriod);
	}

	public void setTimeStamp(Date date) {
		if (date == null) {
			mDate = null;
			return;
		}

		if (mDate == null) {
			mDate = Calendar.getInstance();
		}
		mDate.setTime(date);
	}

}

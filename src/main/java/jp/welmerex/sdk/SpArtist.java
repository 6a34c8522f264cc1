package jp.welmerex.sdk;

/**
 * An artist of a {@link SpArtistList}, as read by {@link SpArtistListLoader}.
 */
public class SpArtist {

	private String mId = "";
	private String mName = "";
	private int mOrder = 0;

	public SpArtist() {
		/* no-op */
	}

	public String getId() {
		return mId;
	}

	public void setId(String id) {
		mId = id == null ? "" : id;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name == null ? "" : name;
	}

	/**
	 * Get the order of the artist in the list, from 1.
	 *
	 * @return the order
	 */
	public int getOrder() {
		return mOrder;
	}

	public void setOrder(int order) {
		mOrder = order;
	}
}

package unnamed;

import com.lanretix.android.UtaPass.data.repository.base.Repository;

/**
 * Holds either data or an error, together with the time the data was set.
 *
 * @param <D> the type of the underlying content data structure
 * @param <E> the type of the underlying error data represented
 */
public class DataState<D, E> implements Repository<D> {
	public D data;
	public E error;
	// zero until data is set
	public long timestamp = 0;
	
	// getters
	@Override
	public D getData() {
		return this.data;
	}
	
	public E getError() {
		return this.error;
	}
	
	// setters
	
	public void setError(E message) {
		// Data and error are exclusive. Setting an error discards the data and resets the
		// timestamp to zero.
		clear();
		this.error = message;
		this.data = null;
	}
	
	@Override
	public void clear() {
		this.data = null;
		this.error = null;
		this.timestamp = 0;
	}
	
	// timestamp
	
	@Override
	public long getTimestamp() {
		return this.timestamp;
	}
	
	@Override
	public void setData(D data) {
		clear();
		this.data = data;
		this.error = null;
		// Wall-clock milliseconds of the last setData.
		this.timestamp = System.currentTimeMillis();
	}
	
	/**
	 * Returns {@code true} if neither data nor an error is held.
	 */
	
	@Override
	public boolean isEmpty() {
		// After setData(null) this returns true even though the timestamp is nonzero.
		return this.data == null && this.error == null;
	}
	
}

/*
 * Caches the result of a DataQuery for one item id. The first successful load stores the result
 * and marks the item loaded, and later loads return at once. reset discards the result, so the
 * next load queries again. Loads on the main thread run directly, while loads from other threads
 * synchronize on the item and so run one at a time.
 */
package com.lanretix.android.UtaPass.data.repository.media.model;

import android.os.Looper;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.query.DataQuery;

public class LazyDataItem<T> extends LazyItem<T> {

	private T data;
	private DataQuery<?, T> dataQuery;
	/**
	 * Volatile so that a flag set by a background load is seen by main-thread callers of isLoaded,
	 * which take no lock.
	 */
	private volatile boolean isLoaded = false;
	private volatile boolean isLoading = false;
	private long itemId;

	public LazyDataItem(long itemId, DataQuery<?, T> dataQuery, Class<T> genericType) {
		super(genericType);
		this.itemId = itemId;
		this.dataQuery = dataQuery;
	}

	private void loadData(final LoadItemListener listener) {
		if(isLoaded == true) {
			return;
		}

		if(isLoading == true) {
			KKDebug.e(new IllegalStateException("Try to load the item that is already in loading process from thread: " + Looper.myLooper() + "."));
		}

		boolean success = true;

		try {
			if(isLoaded == false) {
				isLoading = true;

				if(listener != null) {
					listener.onLoadItemStart();
				}

				// With no query, only onLoadItemStart is sent and isLoaded stays false.
				if(dataQuery != null) {
					try {
						data = dataQuery.getQueryResult();
						isLoaded = true;

					} catch(Exception e) {
						success = false;
						isLoaded = false;
						throw e;

					} finally {
						isLoading = false;
						if(listener != null) {
							listener.onLoadItemComplete(success);
						}
					}
				}
			}

		} catch(Throwable t) {
			// Rethrows the original throwable unchanged, so a checked exception from
			// getQueryResult reaches the caller without a throws clause.
			throw sneakyThrow(t);
		}
	}

	@Override
	public T getItem() {
		return data;
	}

	@Override
	public long getItemId() {
		return itemId;
	}

	@Override
	public boolean isLoaded() {
		return isLoaded;
	}

	@Override
	public void load(LoadItemListener listener) {
		if(Looper.myLooper() == Looper.getMainLooper()) {
			loadData(listener);
		} else {
			synchronized(this) {
				loadData(listener);
			}
		}
	}

	@Override
	public void reset() {
		data = null;
		isLoaded = false;
		isLoading = false;
	}

	// Rethrows any throwable without having to declare it
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		throw (E) thrown;
	}

}

/*
 * Defines an item whose value is fetched on demand, with subclasses supplying the fetch, and a
 * Helper that runs those fetches off the UI thread. asyncLoadItem records the item id in a shared
 * set and starts a LoadLazyItemTask on a serial executor created on first use. The task calls load
 * in the background, then on the UI thread removes the id and reports the result. A request for an
 * id that is still in the set is dropped.
 */
package com.lanretix.android.UtaPass.data.repository.media.model;

import android.os.AsyncTask;

import com.lanretix.android.UtaPass.common.concurrent.LIFOBlockingDeque;
import com.lanretix.android.UtaPass.common.concurrent.SerialExecutor;
import com.lanretix.android.UtaPass.common.util.KKDebug;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

 /*
 * Single item
 */
public abstract class LazyItem<T> {
    
    public static class Helper {

        /**
         * Ids with a pending task. The check-and-add in asyncLoadItem and the removal in
         * onPostExecute both lock this set, so one id never gets two tasks at once.
         */
        private final Set<Long> loadingItemIdSet = new CopyOnWriteArraySet<>();

        Executor executor;

        public static Set getLoadingItemIdSet(Helper helper) {
            return helper.loadingItemIdSet;
        }

        private Executor getExecutor() {
            if(executor == null) {
                executor = new SerialExecutor(new LIFOBlockingDeque<Runnable>());
            }

            return executor;
        }

        public <L extends LazyItem> void asyncLoadItem(long id, L item, LoadItemListener listener) {
            synchronized (loadingItemIdSet) {

                // A dropped duplicate request gets no listener callbacks at all.
                if(loadingItemIdSet.contains(id) == false) {
                    loadingItemIdSet.add(id);
                    
                    createLoadTask(item, id, listener).executeOnExecutor(getExecutor());
                }
            }
        }

        public LoadLazyItemTask createLoadTask(LazyItem item, long id, LoadItemListener listener) {
            return new LoadLazyItemTask(item, id, listener);
        }

        public class LoadLazyItemTask extends AsyncTask<Void, Integer, Boolean> {

            private LazyItem lazyItem;
            private LoadItemListener listener;
            private long id;

            public LoadLazyItemTask(LazyItem lazyItem, long id, LoadItemListener listener) {
                this.lazyItem = lazyItem;
                this.id = id;
                this.listener = listener;
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();

                // The listener is used without a null check, so asyncLoadItem needs a non-null
                // listener.
                listener.onLoadItemStart();
            }

            @Override
            public Boolean doInBackground(Void... params) {

                try {
                    // Passing null keeps the item's own listener callbacks quiet; this task's
                    // listener reports start and completion instead.
                    lazyItem.load(null);
                    return true;

                } catch (Exception e) {
                    e.printStackTrace();
                    KKDebug.e(e.getMessage());
                    return false;
                }
            }

            @Override
            public void onPostExecute(Boolean result) {
                super.onPostExecute(result);

                // The id is freed before the listener runs, so the listener can request the same
                // id again.
                synchronized(getLoadingItemIdSet(Helper.this)) {
                    getLoadingItemIdSet(Helper.this).remove(id);
                }

                listener.onLoadItemComplete(result);
            }
        }
    }

	public interface LoadItemListener {
		void onLoadItemStart();
		void onLoadItemComplete(boolean result);
	}

	private Object[] tags;

	private final Class<T> genericType;

	public LazyItem(Class<T> genericType) {
		this.genericType = genericType;
	}
	
	/* Get generic type in runtime */
	public Class<T> getGenericType () {
		return genericType;
	}

	public Object[] getTags() {
		return tags;
	}

	public abstract T getItem();
	public abstract long getItemId();
	
	public abstract boolean isLoaded();
	public abstract void load(LoadItemListener listener);
	public abstract void reset();
	public void setTags(Object... tags) {
		this.tags = tags;
	}
}

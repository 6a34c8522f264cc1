/*
 * In-memory list store built on ObjectLocalDataStore: setData wraps any incoming list in a
 * CopyOnWriteArrayList, and the add, remove, update and query helpers act on that list. The first
 * add into an empty store goes through setData, so the timestamp is set then. Later adds change
 * the list in place and leave the timestamp untouched.
 */
package com.lanretix.android.UtaPass.data.repository.base.local;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListLocalDataStore<T> extends ObjectLocalDataStore<List<T>> {

    public interface DataMatcher<T> {
        boolean match(T obj);
    }

    public void addData(List<T> addData) {
        if (data == null) {
            setData(addData);
        } else {
            data.addAll(addData);
        }
    }

    // Always inserts at the head of the list; the index argument is not used for placement.
    public void addData(int index, List<T> addData) {
        if (data == null) {
            setData(addData);
        } else {
            data.addAll(0, addData);
        }

    }

    public int getCount() {
        // isEmpty only checks for null, so a present but empty list also gives 0 through size().
        return isEmpty() ? 0 : data.size();
    }

    /**
     * Returns a new list of matching items in stored order; null or empty data gives an immutable
     * empty list.
     */
    public List<T> getData(DataMatcher<T> dataMatcher) {
        if (data == null || data.isEmpty()) {
            return Collections.emptyList();
        }

        List<T> result = new ArrayList<>();

        for (T obj : data) {
            if (dataMatcher.match(obj)) {
                result.add(obj);
            }
        }

        return result;
    }

    /**
     * Returns -1 when the store is empty or the item is absent; matching uses equals through
     * indexOf.
     */
    public int getIndex(T obj){
        return isEmpty() ? -1 : data.indexOf(obj);
    }

    /**
     * Requires data to be set, since there is no null check; an out-of-range index throws from the
     * list.
     */
    public void removeData(int index){
        data.remove(index);
    }

    public void updateData(int index, T obj){
        data.set(index,obj);
    }

    public void removeData(List<T> removeData) {
        if (data != null && !data.isEmpty()) {
            data.removeAll(removeData);
        }
    }

    @Override
    public void setData(List<T> newData) {
        super.setData(newData);

        // Copying detaches the store from the caller's list, and the copy-on-write list lets
        // getData iterate while other calls modify it; newData must not be null.
        if (!(newData instanceof CopyOnWriteArrayList)) {
            data = new CopyOnWriteArrayList<>(newData);
        }
    }

}

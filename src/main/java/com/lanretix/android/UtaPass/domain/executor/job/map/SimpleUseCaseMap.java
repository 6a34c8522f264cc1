/*
 * Stores queued use cases in a SparseArray keyed by the hashCode of their string id and finds or
 * removes them by id or by tag. Methods that change or scan the array take the shared lock; a tag
 * lookup matches a use case when any of its configured tags is in the given list.
 */
package com.lanretix.android.UtaPass.domain.executor.job.map;

import android.util.SparseArray;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;

public class SimpleUseCaseMap implements UseCaseMap {

    private final Object lock = new Object();
    private SparseArray<UseCase> useCaseSparseArray;

    public SimpleUseCaseMap() {
        this.useCaseSparseArray = new SparseArray<>();
    }

    /**
     * True as soon as one of the use case's tags is in the list; an empty list or a use case with
     * no tags gives false.
     */
    private boolean isMatchAnyTags(UseCase useCase, List<String> tags) {
        for (String tagInUseCase : useCase.getConfig().tags) {
            if (tags.contains(tagInUseCase)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void add(String id, UseCase useCase) {
        synchronized (lock) {
            // Ids are compared only through hashCode, so a second add with an equal-hash id counts
            // as a duplicate and the first entry stays.
            if (isContain(id)) {
                IllegalArgumentException exception = new IllegalArgumentException("Cannot add a use case with the same id (id=" + id + ", class=" + useCase.getClass().getSimpleName() + ").");
                // Throws only in debug builds with force-crash enabled; otherwise it logs the
                // error and leaves the map unchanged.
                if (AppManager.isDebug() && AppManager.forceCrashWhenError()) {
                    throw exception;
                } else {
                    KKDebug.e(exception);
                }

                return;
            }

            int key = id.hashCode();
            // append is cheapest when the key exceeds every existing key and otherwise inserts in
            // key order, so the scans below run in ascending hash order.
            useCaseSparseArray.append(key, useCase);
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            useCaseSparseArray.clear();
        }
    }

    @Override
    public UseCase getUseCaseById(String id) {
        synchronized (lock) {
            int key = id.hashCode();
            return useCaseSparseArray.get(key);
        }
    }

    @Override
    public List<UseCase> getUseCaseByTag(List<String> tags) {
        synchronized (lock) {
            List<UseCase> useCases = new ArrayList<>();
            for (int i = 0, length = useCaseSparseArray.size(); i < length; i++) {
                int key = useCaseSparseArray.keyAt(i);
                UseCase useCase = useCaseSparseArray.get(key);

                if (isMatchAnyTags(useCase, tags)) {
                    useCases.add(useCase);
                }
            }

            return useCases;
        }
    }

    /**
     * Takes no lock of its own; add and removeById call it while already holding lock.
     */
    @Override
    public boolean isContain(String id) {
        int key = id.hashCode();
        return useCaseSparseArray.get(key) != null;
    }

    @Override
    public void removeById(String id) {
        synchronized (lock) {
            if (isContain(id)) {
                int key = id.hashCode();
                useCaseSparseArray.delete(key);
            }
        }
    }

    @Override
    public void removeByTags(List<String> tags) {
        synchronized (lock) {
            // Keys are gathered first and deleted afterwards so removals do not disturb the index
            // walk.
            List<Integer> keys = new ArrayList<>();
            for (int i = 0, length = useCaseSparseArray.size(); i < length; i++) {
                int key = useCaseSparseArray.keyAt(i);
                UseCase useCase = useCaseSparseArray.get(key);

                if (isMatchAnyTags(useCase, tags)) {
                    keys.add(key);
                }
            }

            for (int key : keys) {
                useCaseSparseArray.delete(key);
            }
        }
    }

    @Override
    public int size() {
        return useCaseSparseArray.size();
    }
}

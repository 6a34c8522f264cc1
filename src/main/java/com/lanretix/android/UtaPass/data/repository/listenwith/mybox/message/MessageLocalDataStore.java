/*
 * Keeps an in-memory list of room messages capped at MAX_MESSAGE_COUNT. setData puts each incoming
 * batch at the front and drops entries from the tail to stay under the cap. getData hands out a
 * copy, and both run under messageLock. lastUpdateTime is stamped by every non-null setData and
 * reset to 0 by clear. isEmpty and getLastUpdateTime read without taking the lock.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.mybox.message;

import androidx.annotation.VisibleForTesting;

import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage;
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore;

import java.util.ArrayList;
import java.util.List;

public class MessageLocalDataStore implements LocalDataStore<List<MyBoxMessage>> {
    static final int MAX_MESSAGE_COUNT = 1000;

    private static final String TAG = MessageLocalDataStore.class.getSimpleName();

    private long lastUpdateTime = 0;
    private final Object messageLock = new Object();
    private List<MyBoxMessage> messages = new ArrayList<>(MAX_MESSAGE_COUNT);

    @Override
    public boolean isEmpty() {
        return messages == null || messages.size() == 0;
    }

    @Override
    public void setData(List<MyBoxMessage> messages) {
        synchronized (messageLock) {
            if (messages != null) {

                if (!messages.isEmpty()){
                    final int newItems = this.messages.size() + messages.size();

                    if (newItems > MAX_MESSAGE_COUNT){
                        // Example: 900 held and 300 incoming gives 1200, so min(200, 900) = 200
                        // are removed from indexes 700 to 900, leaving 1000 after the prepend.
                        // With 900 held and 1500 incoming, all 900 go.
                        int removeItemCount = Math.min(newItems - MAX_MESSAGE_COUNT, this.messages.size());
                        int startIndex = this.messages.size() - removeItemCount;
                        int endIndex = this.messages.size();

                        this.messages.subList(startIndex, endIndex).clear();
                    }

                    this.messages.addAll(0, messages);
                    // Needed when the batch alone exceeds the cap. For 1500 incoming, only the
                    // first 1000 of the batch are kept.
                    if (this.messages.size() > MAX_MESSAGE_COUNT) {
                        this.messages.subList(MAX_MESSAGE_COUNT, this.messages.size()).clear();
                    }
                }

                // An empty but non-null batch still refreshes the timestamp. A null batch changes
                // nothing.
                lastUpdateTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public List<MyBoxMessage> getData() {
        synchronized (messageLock) {
            // The copy lets callers iterate or modify the result outside the lock without touching
            // the shared list.
            List<MyBoxMessage> result = new ArrayList<>(messages.size());

            for (int i = 0, size = messages.size() ; i < size ; i++){
                result.add(messages.get(i));
            }

            return result;
        }
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public void clear() {
        synchronized (messageLock) {
            lastUpdateTime = 0;
            messages.clear();
        }
    }

    @VisibleForTesting
    void setMessages(List<MyBoxMessage> messages){
        this.messages = messages;
    }
}

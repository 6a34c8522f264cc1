/*
 * Keeps the follow list in memory together with the time it was last filled. setData appends only
 * non-empty lists and stamps the time, getData hands out a copy, and clear empties the list and
 * resets the time to zero.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.followlist;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore;

import java.util.ArrayList;
import java.util.List;

public class FollowListLocalDataStore implements LocalDataStore<List<MyBoxUser>> {
    private static final String TAG = "FollowListLocalDataStore";
    private long lastUpdateTime = 0;
    private List<MyBoxUser> followList;

    public FollowListLocalDataStore() {
        followList = new ArrayList<>();
    }

    @Override
    public boolean isEmpty() {
        return followList == null || followList.size() == 0;
    }

    @Override
    public void setData(List<MyBoxUser> data) {
        // setData appends rather than replaces: with 2 users stored, setting 3 more leaves 5,
        // while a null or empty list changes neither the list nor the time.
        if (data != null && data.size() > 0) {
            followList.addAll(data);
            lastUpdateTime = System.currentTimeMillis();
            KKDebug.i(TAG + ".setData -> success");
        } else {
            KKDebug.i(TAG + ".setData -> no data");
        }
    }

    @Override
    public List<MyBoxUser> getData() {
        // A copy is returned, so changes made by callers never reach the stored list.
        List<MyBoxUser> data = new ArrayList<>(followList.size());
        data.addAll(followList);
        return data;
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public void clear() {
        lastUpdateTime = 0;
        followList.clear();
    }
}

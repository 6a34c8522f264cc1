/*
 * Holds at most one MyBoxUser in memory together with the time it was last set. A lastUpdateTime
 * of 0 means setData has not run since creation or clear, and MyBoxUserRepositoryImpl uses that to
 * decide whether to ask the server.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo;

import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore;

public class UserInfoLocalDataStore implements LocalDataStore<MyBoxUser> {

    private MyBoxUser myBoxUser;
    private long lastUpdateTime = 0;

    @Override
    public boolean isEmpty() {
        return myBoxUser == null;
    }

    @Override
    public void setData(MyBoxUser myBoxUser) {
        // Setting null still stamps the time, leaving isEmpty true with a non-zero update time.
        this.myBoxUser = myBoxUser;
        lastUpdateTime = System.currentTimeMillis();
    }

    @Override
    public MyBoxUser getData() {
        return myBoxUser;
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public void clear() {
        lastUpdateTime = 0;
        myBoxUser = null;
    }
}

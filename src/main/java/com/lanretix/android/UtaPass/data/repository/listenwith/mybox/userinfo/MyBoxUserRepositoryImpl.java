/*
 * Combines a server lookup, a register and edit store, and a one-user in-memory cache. register
 * and edit write the server's returned user into the cache. hasRegisteredMyBox queries the server
 * only while the cache has never been set, then answers from the cache. getMyBoxUser reuses the
 * cached user only when its msno equals the token. The generic Repository methods return null or
 * false, or do nothing.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;

import dagger.Lazy;

import java.util.List;

public class MyBoxUserRepositoryImpl implements MyBoxUserRepository {

    private Lazy<UserInfoServerDataStore> userInfoServerDataStore;
    private Lazy<EditProfileServerDataStore> editProfileServerDataStore;
    private UserInfoLocalDataStore userInfoLocalDataStore;

    public MyBoxUserRepositoryImpl(Lazy<UserInfoServerDataStore> userInfoServerDataStore,
                                   Lazy<EditProfileServerDataStore> editProfileServerDataStore,
                                   UserInfoLocalDataStore userInfoLocalDataStore) {
        this.userInfoServerDataStore = userInfoServerDataStore;
        this.editProfileServerDataStore = editProfileServerDataStore;
        this.userInfoLocalDataStore = userInfoLocalDataStore;
    }

    @Override
    public MyBoxUser get(Object... params) {
        return null;
    }

    @Override
    public List<MyBoxUser> getAll(Object... params) {
        return null;
    }

    @Override
    public boolean contain(Object... params) {
        return false;
    }

    @Override
    public boolean hasRegisteredMyBox(String token) {
        // A value of 0 means setData has not run since creation or clear. A null lookup result is
        // not cached, so the next call asks the server again.
        if (userInfoLocalDataStore.getLastUpdateTime() == 0L) {
            MyBoxUser myBoxUser = null;

            try {
                myBoxUser = userInfoServerDataStore.get().getData(token);
                if (myBoxUser != null) {
                    userInfoLocalDataStore.setData(myBoxUser);
                }
            } catch (APIException e) {
                e.printStackTrace();
            }

            return myBoxUser != null;

        } else {
            // Once any setData has run, even with null from register or edit, the answer comes
            // only from the cache until clear.
            return !userInfoLocalDataStore.isEmpty();
        }
    }

    @Override
    public MyBoxUser register(String token, MyBoxUser entity) throws APIException {
        // An APIException propagates before the cache is written, so a failed register leaves the
        // cache as it was.
        MyBoxUser myBoxUser = editProfileServerDataStore.get().addData(entity, token);
        userInfoLocalDataStore.setData(myBoxUser);
        return myBoxUser;
    }

    @Override
    public MyBoxUser edit(String token, MyBoxUser entity) throws APIException {
        MyBoxUser myBoxUser = editProfileServerDataStore.get().updateData(entity, token);
        userInfoLocalDataStore.setData(myBoxUser);
        return myBoxUser;
    }

    @Override
    public MyBoxUser getMyBoxUser(String token) {
        MyBoxUser myBoxUser = userInfoLocalDataStore.getData();

        if (myBoxUser != null) {
            // Example: a cached msno of "a" with token "b" triggers a server lookup. The fetched
            // user is returned but not cached. If the lookup throws, the cached user is returned.
            if (TextUtil.isEmpty(myBoxUser.getMsno()) || !myBoxUser.getMsno().equals(token)) {
                try {
                    myBoxUser = userInfoServerDataStore.get().getData(token);
                } catch (APIException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                myBoxUser = userInfoServerDataStore.get().getData(token);
            } catch (APIException e) {
                e.printStackTrace();
            }
        }

        return myBoxUser;
    }

    @Override
    public boolean isLocalDataExpired() {
        return false;
    }

    @Override
    public boolean isDataReady() {
        return false;
    }

    @Override
    public void softUpdate() {
    }

    @Override
    public void forceUpdate() {
    }

    /**
     * After this, getLastUpdateTime is 0 again, so the next hasRegisteredMyBox asks the server.
     */
    @Override
    public void clear() {
        userInfoLocalDataStore.clear();
    }
}

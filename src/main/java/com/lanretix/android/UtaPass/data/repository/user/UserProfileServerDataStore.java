/*
 * Fetches a user profile from the server through the user API client and converts it with the
 * profile mapper. cancel stops the base store and then the client.
 */
package com.lanretix.android.UtaPass.data.repository.user;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.user.UserAPIClient;
import com.lanretix.android.UtaPass.data.mapper.UserProfileMapper;
import com.lanretix.android.UtaPass.data.model.UserProfileInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class UserProfileServerDataStore extends AbstractServerDataStore<UserProfileInfo> {
    private UserAPIClient userAPIClient;
    private UserProfileMapper userProfileMapper;

    public UserProfileServerDataStore(UserAPIClient userAPIClient, UserProfileMapper userProfileMapper) {
        this.userAPIClient = userAPIClient;
        this.userProfileMapper = userProfileMapper;
    }

    @Override
    public void cancel() {
        super.cancel();
        userAPIClient.cancel();
    }

    @Override
    public UserProfileInfo getting(Object... params) throws APIException {
        // Expects params to start with msno and then token, both Strings. Fewer than two arguments
        // throw ArrayIndexOutOfBoundsException, a non-String value throws ClassCastException, and
        // extra arguments are ignored.
        String msno = (String) params[0];
        String token = (String) params[1];

        return userProfileMapper.toUserProfileInfo(userAPIClient.getUserProfile(msno, token));
    }
}

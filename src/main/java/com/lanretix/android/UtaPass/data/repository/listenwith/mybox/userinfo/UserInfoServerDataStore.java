/*
 * Looks up a MyBox user by token through MyBoxAPIClient and converts the result with MyBoxMapper.
 * Only reading is implemented, and cancel cancels the client.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.mybox.MyBoxAPIClient;
import com.lanretix.android.UtaPass.data.mapper.listenwith.MyBoxMapper;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class UserInfoServerDataStore extends AbstractServerDataStore<MyBoxUser> {

    private MyBoxAPIClient myBoxAPIClient;
    private MyBoxMapper mapper;

    public UserInfoServerDataStore(MyBoxAPIClient myBoxAPIClient, MyBoxMapper mapper) {
        this.myBoxAPIClient = myBoxAPIClient;
        this.mapper = mapper;
    }

    @Override
    public void cancel() {
        myBoxAPIClient.cancel();
    }

    @Override
    protected MyBoxUser getting(Object... params) throws APIException {
        String token = (String) params[0];
        MyBoxUser myBoxUser = null;

        try {
            myBoxUser = mapper.toMyBoxUser(myBoxAPIClient.getUser(token));
        } catch (APIException e) {
            e.printStackTrace();
        }

        return myBoxUser;
    }
}

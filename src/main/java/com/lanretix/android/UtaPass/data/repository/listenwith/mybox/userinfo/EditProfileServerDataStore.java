/*
 * Delegates to EditProfileAPIClient: addData registers a user, updateData edits one, and cancel
 * cancels the client. Both addData and updateData take the token as params[0]. getting returns
 * null, so this store does not read users.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.mybox.EditProfileAPIClient;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class EditProfileServerDataStore extends AbstractServerDataStore<MyBoxUser> {

    private EditProfileAPIClient editProfileAPIClient;

    public EditProfileServerDataStore(EditProfileAPIClient editProfileAPIClient) {
        this.editProfileAPIClient = editProfileAPIClient;
    }

    @Override
    public void cancel() {
        editProfileAPIClient.cancel();
    }

    @Override
    protected MyBoxUser adding(MyBoxUser myBoxUser, Object... params) throws APIException {
        String token = (String) params[0];
        return editProfileAPIClient.register(token, myBoxUser);
    }

    @Override
    protected MyBoxUser updating(MyBoxUser myBoxUser, Object... params) throws APIException {
        String token = (String) params[0];
        return editProfileAPIClient.edit(token, myBoxUser);
    }

    @Override
    protected MyBoxUser getting(Object... params) throws APIException {
        return null;
    }

}

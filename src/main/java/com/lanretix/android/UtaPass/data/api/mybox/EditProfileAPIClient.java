/*
 * Sends a MyBox profile register or edit request and turns the numeric status in the reply into
 * success or a MyBoxUserException. register and edit differ only in their GET parameters, and both
 * send the user's nickname and intro as POST parameters. startEditProfile stores the call in
 * myBoxCall before running it through the inherited execute, so cancel can stop the request that
 * was sent most recently.
 */
package com.lanretix.android.UtaPass.data.api.mybox;

import com.lanretix.android.UtaPass.data.api.MyBoxAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entity.MyBoxEntity;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;

import java.util.Map;

import retrofit2.Call;

public class EditProfileAPIClient extends APICaller {
    private MyBoxAPI myBoxAPI;
    private URLQuery urlQuery;

    /**
     * Only the latest request is kept here; starting another one overwrites it, so cancel cannot
     * reach earlier calls.
     */
    private Call<MyBoxEntity> myBoxCall;

    public EditProfileAPIClient(MyBoxAPI myBoxAPI, URLQuery urlQuery) {
        this.myBoxAPI = myBoxAPI;
        this.urlQuery = urlQuery;
    }

    @Override
    public void cancel() {
        if ((myBoxCall != null) && !myBoxCall.isCanceled()) {
            myBoxCall.cancel();
        }
    }

    public MyBoxUser register(String sid, MyBoxUser user) throws APIException {
        boolean isSuccess = startEditProfile(
                urlQuery.createMyBoxRegisterGetParams(sid),
                urlQuery.createMyBoxEditProfilePostParams(user.getNickname(), user.getIntro())
        );

        // On success this returns the same user object that was passed in; nothing from the reply
        // is copied into it.
        return isSuccess ? user : null;
    }

    public MyBoxUser edit(String sid, MyBoxUser user) throws APIException {
        boolean isSuccess = startEditProfile(
                urlQuery.createMyBoxEditProfileGetParams(sid),
                urlQuery.createMyBoxEditProfilePostParams(user.getNickname(), user.getIntro())
        );

        return isSuccess ? user : null;
    }

    private boolean startEditProfile(Map<String, String> getParam, Map<String, String> postParam) throws APIException {
        myBoxCall = myBoxAPI.editProfile(getParam, postParam);
        return parseEditProfileResponse(execute(myBoxCall).body());
    }

    /**
     * Maps the status to an outcome: a null body is -107, -1 is -202, -2 is -203, -6 is -204, -8
     * is -106 with the server's message, 0 is -103, and 1 is success. Any other value, for example
     * 5, falls to the default and throws -107.
     */
    private boolean parseEditProfileResponse(MyBoxEntity myBoxEntity) throws MyBoxUserException {
        if (myBoxEntity == null) {
            throw new MyBoxUserException(-107);
        }
        switch (myBoxEntity.status) {
            case -1:
                throw new MyBoxUserException(-202);

            case -2:
                throw new MyBoxUserException(-203);

            case -6:
                throw new MyBoxUserException(-204);

            case -8:
                throw new MyBoxUserException(myBoxEntity.message, -106);

            case 1:
                return true;

            case 0:
                throw new MyBoxUserException(-103);

            default:
                throw new MyBoxUserException(-107);
        }
    }
}

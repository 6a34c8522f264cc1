/*
 * Declares MyBox user operations on top of the generic Repository: checking registration by token,
 * registering, editing and fetching a user, and clearing cached user state.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;
import com.lanretix.android.UtaPass.data.repository.base.Repository;

public interface MyBoxUserRepository extends Repository<MyBoxUser> {
    boolean hasRegisteredMyBox(String token);
    MyBoxUser register(String token, MyBoxUser entity) throws APIException;
    MyBoxUser edit(String token, MyBoxUser entity) throws APIException;
    MyBoxUser getMyBoxUser(String token);
    void clear();
}

// Stand-in for the au ID login SDK's "RoleFactory" (picks the login role and updates its resources
// from the resource server); the SDK is not available. Plain: one Role, no resource download, no
// parent application to update (this application is its own parent); creation reports result 0.
package com.lanretix.android.ast.client.role;

import android.content.Context;

public class RoleFactory {

    public interface IGetRoleCallback {
        void onResult(Role role, int result);
    }

    private static final RoleFactory sInstance = new RoleFactory();

    private final Role mRole = new Role();

    public static RoleFactory getInstance() {
        return sInstance;
    }

    /** No parent login application is installed: this application is its own parent. */
    public static String getParentName(Context context) {
        return context != null ? context.getPackageName() : null;
    }

    public Role getRole(Context context) {
        return mRole;
    }

    public void createRoleAndUpdateResource(Context context, String masterCpId, boolean update, IGetRoleCallback callback) {
        if (callback != null) {
            callback.onResult(mRole, 0);
        }
    }

    public boolean isParentUpdateNeededInAu(Context context) {
        return false;
    }

    public boolean isRoleUpdating() {
        return false;
    }
}

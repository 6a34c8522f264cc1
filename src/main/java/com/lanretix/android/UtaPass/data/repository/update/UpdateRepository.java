/*
 * Declares a repository for update information that adds getUpdateInfo, which may fail with an
 * APIException, to the generic repository operations.
 */
package com.lanretix.android.UtaPass.data.repository.update;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.UpdateInfo;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

public interface UpdateRepository extends NewRepository<UpdateInfo> {

    UpdateInfo getUpdateInfo() throws APIException;

}

/*
 * Contract for looking up My Uta quota information by request identifier, on top of the generic
 * NewRepository operations.
 */
package com.lanretix.android.UtaPass.data.repository.myuta;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.stream.MyUtaQuotasInfo;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

public interface MyUtaQuotasRepository extends NewRepository<MyUtaQuotasInfo> {
    MyUtaQuotasInfo getQuotas(String requestId) throws APIException;
}

package com.lanretix.android.UtaPass.data.repository.myuta.id;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.MyUtaIdInfo;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

/**
 * Repository for MyUta Id info. Reads go through getMyUtaIdInfo, whose policy should be
 * Policy.SOFT or Policy.FORCE.
 */
public interface MyUtaIdRepository extends NewRepository<MyUtaIdInfo> {

    /**
     * Any policy value other than FORCE behaves like SOFT in MyUtaIdRepositoryImpl.
     */
    class Policy {

        /**
         * Fetch from the server only when there is no local data
         */
        public static final int SOFT = 1;

        /**
         * Always fetch from the server
         */
        public static final int FORCE = 2;

    }

    /**
     * Get MyUta Id info
     *
     * @param policy The policy
     * @return The MyUta Id info
     * @throws APIException The APIException
     */
    MyUtaIdInfo getMyUtaIdInfo(String sid, int policy) throws APIException;
}

/*
 * Declares the entrance-module lookup, with create and destroy hooks and a refresh policy passed
 * to getModules as a plain int.
 */
package com.lanretix.android.UtaPass.data.repository.entrance;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.stream.EntranceModule;

import java.util.List;

public interface EntranceRepository {
    void onCreate();

    void onDestroy();

    void clear();

    List<EntranceModule> getModules(int refreshPolicy, String sid) throws APIException;

    /**
     * Refresh policies for getModules; the implementation treats any value other than FORCE the
     * same way as SOFT.
     */
    class Policy {
        public static final int SOFT = 1;
        public static final int FORCE = 2;
    }
}

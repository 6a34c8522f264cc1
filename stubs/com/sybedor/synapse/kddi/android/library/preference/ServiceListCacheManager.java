// Stand-in for the Synapse SDK's ServiceListCacheManager. The service list only comes from the
// Synapse server, which this host does not have, so nothing is ever cached: getServiceList()
// answers null and Synapse.loadList shows an empty list.
package com.sybedor.synapse.kddi.android.library.preference;

import android.content.Context;

import com.sybedor.synapse.kddi.android.library.api.kddi.model.ServiceList;

public class ServiceListCacheManager {

    public ServiceListCacheManager(Context context) {
    }

    public ServiceList getServiceList() {
        return null;
    }
}

// Stand-in for the Synapse SDK's ServiceList model: the service list of the side menu.
package com.sybedor.synapse.kddi.android.library.api.kddi.model;

import java.util.ArrayList;
import java.util.List;

public class ServiceList {

    private List<ServiceListItem> mServiceListItems = new ArrayList<>();

    public List<ServiceListItem> getServiceListItems() {
        return mServiceListItems;
    }

    public void setServiceListItems(List<ServiceListItem> serviceListItems) {
        mServiceListItems = serviceListItems;
    }
}

// Stand-in for the Synapse SDK's SynapseListCallback: receives the list that Synapse.loadList
// builds.
package com.sybedor.synapse.kddi.android.library;

import java.util.List;

public interface SynapseListCallback {
    void onLoadingListFinished(List<SynapseAppItem> list);
}

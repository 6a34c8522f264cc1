package com.lanretix.android.UtaPass.data.repository.synapse

import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore
import com.sybedor.synapse.kddi.android.library.SynapseAppItem

/**
 * Passes both listeners unchanged to SynapseAPIClient and does no caching or transformation
 * itself.
 */
class SynapseServerDataStoreImpl(private val synapseAPIClient: SynapseAPIClient) :
    AbstractServerDataStore<List<SynapseAppItem>>(),
    SynapseServerDataStore {
    override fun getSynapseList(synapseListListener: (List<Any>) -> Unit) {
        synapseAPIClient.getSynapseList(synapseListListener)
    }

    override fun getUnreadCount(unreadCountListener: (Int) -> Unit) {
        synapseAPIClient.getSynapseUnreadCount(unreadCountListener)
    }
}

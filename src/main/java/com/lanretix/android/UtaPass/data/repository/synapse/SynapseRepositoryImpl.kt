package com.lanretix.android.UtaPass.data.repository.synapse

import dagger.Lazy

/**
 * Lazy postpones building the data store and its SynapseAPIClient until the first call. Later
 * get() calls reuse that instance.
 */
class SynapseRepositoryImpl(private val synapseServerDataStore: Lazy<SynapseServerDataStore>) :
    SynapseRepository {
    override fun getSynapseList(synapseListListener: (List<Any>) -> Unit) {
        synapseServerDataStore.get().getSynapseList(synapseListListener)
    }

    override fun getUnreadCount(unreadCountListener: (Int) -> Unit) {
        synapseServerDataStore.get().getUnreadCount(unreadCountListener)
    }
}

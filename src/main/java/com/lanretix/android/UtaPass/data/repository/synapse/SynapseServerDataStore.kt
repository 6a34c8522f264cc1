package com.lanretix.android.UtaPass.data.repository.synapse

/**
 * Callback-based source for the Synapse list and unread count.
 */
interface SynapseServerDataStore {
    fun getSynapseList(synapseListListener: (List<Any>) -> Unit)
    fun getUnreadCount(unreadCountListener: (Int) -> Unit)
}

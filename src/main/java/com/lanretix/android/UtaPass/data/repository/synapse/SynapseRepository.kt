package com.lanretix.android.UtaPass.data.repository.synapse

/**
 * Results come back through listener callbacks, not return values.
 */
interface SynapseRepository {
    fun getSynapseList(synapseListListener: (List<Any>) -> Unit)
    fun getUnreadCount(unreadCountListener: (Int) -> Unit)
}

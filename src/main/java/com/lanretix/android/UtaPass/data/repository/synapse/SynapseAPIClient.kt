package com.lanretix.android.UtaPass.data.repository.synapse

import android.content.Context
import com.sybedor.synapse.kddi.android.library.Synapse
import com.sybedor.synapse.kddi.android.library.SynapseConfig

class SynapseAPIClient(private val context: Context) {
    /**
     * SynapseConfig is global, so every new client re-applies these settings.
     */
    init {
        SynapseConfig.setMenuName("uta_pass_side_menu")
        SynapseConfig.setEnglishLocale(true)
        SynapseConfig.setDebugMode(false)
        SynapseConfig.setLogEnabled(true)
        SynapseConfig.setCacheEnabled(true)
    }

    fun getSynapseList(synapseListListener: (List<Any>) -> Unit) {
        // The list is only requested after the unread notification load calls back; that
        // callback's own result is ignored here.
        Synapse.loadUnreadNotification(context) {
            Synapse.loadList(context) {
                synapseListListener.invoke(it)
            }
        }
    }

    fun getSynapseUnreadCount(unreadCountListener: (Int) -> Unit) {
        Synapse.loadUnreadNotification(context) {
            unreadCountListener.invoke(it)
        }
    }
}

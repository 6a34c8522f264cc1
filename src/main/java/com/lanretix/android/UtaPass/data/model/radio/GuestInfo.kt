/*
 * Holds a mutable guest name; Serializable so Java object streams can write it.
 */
package com.lanretix.android.UtaPass.data.model.radio

import java.io.Serializable

data class GuestInfo(var name: String): Serializable

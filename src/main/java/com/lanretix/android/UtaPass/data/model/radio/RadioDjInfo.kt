/*
 * Holds a DJ's name and photo URL; Serializable for Java object streams.
 */
package com.lanretix.android.UtaPass.data.model.radio

import java.io.Serializable

data class RadioDjInfo(var name: String, var photoUrl: String): Serializable

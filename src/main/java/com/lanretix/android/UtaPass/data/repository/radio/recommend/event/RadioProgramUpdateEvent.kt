/*
 * Event type that carries one RadioInfo value to whoever receives it.
 */
package com.lanretix.android.UtaPass.data.repository.radio.recommend.event

import com.lanretix.android.UtaPass.data.model.radio.RadioInfo

class RadioProgramUpdateEvent(val radioInfo: RadioInfo)

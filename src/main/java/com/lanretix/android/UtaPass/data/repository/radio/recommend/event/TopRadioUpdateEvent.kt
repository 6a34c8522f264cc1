/*
 * Empty event that TopRadioRepositoryImpl's timer task posts after a successful refresh.
 */
package com.lanretix.android.UtaPass.data.repository.radio.recommend.event

class TopRadioUpdateEvent

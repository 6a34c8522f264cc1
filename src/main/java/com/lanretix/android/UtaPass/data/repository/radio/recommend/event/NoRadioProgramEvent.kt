/*
 * Empty event class that carries no data; its type alone is the signal.
 */
package com.lanretix.android.UtaPass.data.repository.radio.recommend.event

class NoRadioProgramEvent

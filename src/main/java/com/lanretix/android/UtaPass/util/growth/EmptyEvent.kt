/*
 * An Event with an empty name and zero as its second argument.
 */
package com.lanretix.android.UtaPass.util.growth

class EmptyEvent : Event("", 0)

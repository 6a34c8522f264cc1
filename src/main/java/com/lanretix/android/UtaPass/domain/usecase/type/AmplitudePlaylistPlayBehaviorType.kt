/*
 * Pairs each playlist play behavior constant with the lowercase, space-separated string it carries
 * in value.
 */
package com.lanretix.android.UtaPass.domain.usecase.type

enum class AmplitudePlaylistPlayBehaviorType(val value: String) {
    NA("na"),
    DIRECT_PLAY("direct play"),
    SHUFFLE_PLAY("shuffle play"),
    PLAY_IN_ORDER("play in order"),
    ON_DEMAND("on demand")
}

/*
 * Pairs each onboarding confirm key constant with the literal string kept in value.
 */
package com.lanretix.android.UtaPass.util.growth.data

enum class AmplitudeOnBoardingConfirmEvent(val value: String) {
    OPTION          ("option"),
    AMOUNT          ("amount"),
    ARTIST_NAME		("artist name"),
    ARTIST_ID		("artist ID")
}

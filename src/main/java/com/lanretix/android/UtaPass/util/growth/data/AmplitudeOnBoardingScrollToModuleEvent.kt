/*
 * Declares a string-carrying enum type that has no constants defined.
 */
package com.lanretix.android.UtaPass.util.growth.data

enum class AmplitudeOnBoardingScrollToModuleEvent(val value : String) {
}

/*
 * Data class event carrying a single uid, marked as visible for testing.
 */
package com.lanretix.android.UtaPass.event

import androidx.annotation.VisibleForTesting

@VisibleForTesting
data class LoginTestingEvent(val uid: String)

/*
 * Connection quality levels, with UNKNOWN for an unrated connection.
 */
package com.lanretix.android.UtaPass.data.manager.network;

public enum ConnectionQuality {
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT,
    UNKNOWN
}

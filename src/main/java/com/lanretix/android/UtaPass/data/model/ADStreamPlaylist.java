/*
 * Subtype of StreamPlaylist that adds no fields or behavior of its own.
 */
package com.lanretix.android.UtaPass.data.model;

public final class ADStreamPlaylist extends StreamPlaylist {
}

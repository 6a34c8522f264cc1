/*
 * A final StreamPlaylist subtype that adds no members of its own, so it differs from
 * StreamPlaylist only by type.
 */
package com.lanretix.android.UtaPass.data.model;

public final class SingleStreamTrackPlaylist extends StreamPlaylist { }

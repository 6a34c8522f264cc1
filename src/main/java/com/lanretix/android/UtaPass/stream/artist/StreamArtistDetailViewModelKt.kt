/*
 * Holds a file-private log tag built from the simple class name of StreamArtistDetailViewModel.
 */
package com.lanretix.android.UtaPass.stream.artist

private val TAG = StreamArtistDetailViewModel::class.java.simpleName

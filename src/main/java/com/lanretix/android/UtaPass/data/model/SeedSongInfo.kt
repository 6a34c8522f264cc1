package com.lanretix.android.UtaPass.data.model

/**
 * Model about seed song
 */
class SeedSongInfo(val seedSongId: String, val seedSongName: String)

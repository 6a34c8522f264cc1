/*
 * Carries the album ids for a batch lookup that bypasses the cache.
 */
package com.lanretix.android.UtaPass.data.repository.albumpage

data class CheckParams (
    var ids: List<String>
)

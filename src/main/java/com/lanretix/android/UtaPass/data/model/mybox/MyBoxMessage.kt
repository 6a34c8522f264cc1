/*
 * Message record where every field is nullable and defaults to null, so partial data still builds.
 */
package com.lanretix.android.UtaPass.data.model.mybox

data class MyBoxMessage(
    var id: Long? = null,
    var text: String? = null,
    var timestamp: Long? = null,
    var highlighted: Boolean? = null,
    var sender: MyBoxUser? = null,
    var photoUrl: String? = null,
    var photoUrlSmall: String? = null
)

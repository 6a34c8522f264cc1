/*
 * Mutable record of one login: account identifiers, login time, package type and license state,
 * where only uid may be null.
 */
package com.lanretix.android.UtaPass.data.model.login

import java.util.Date

data class LastLoginInfo(var msno : String,
                         var uid: String? ,
                         var date: Date,
                         var packageType: Int,
                         var licenseDueDate: Date,
                         var isInGracePeriod: Boolean
)

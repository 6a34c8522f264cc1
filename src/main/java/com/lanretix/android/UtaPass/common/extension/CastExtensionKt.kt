/*
 * Casting is enabled only for users who are not SmartPass users.
 */
@file:JvmName("CastExtensionKt")

package com.lanretix.android.UtaPass.common.extension

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository

fun LoginRepository.isEnableCastFunction() = !isSmartPassUser()

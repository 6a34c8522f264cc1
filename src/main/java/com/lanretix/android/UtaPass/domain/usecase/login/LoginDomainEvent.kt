/*
 * Carries a login result as a DomainEvent: the user info and whether the user status changed.
 */
package com.lanretix.android.UtaPass.domain.usecase.login

import com.lanretix.android.UtaPass.data.model.login.LoginUserInfo
import com.lanretix.android.UtaPass.domain.usecase.DomainEvent

class LoginDomainEvent(val isUserStatusChanged: Boolean,
                       val loginUserInfo: LoginUserInfo) : DomainEvent

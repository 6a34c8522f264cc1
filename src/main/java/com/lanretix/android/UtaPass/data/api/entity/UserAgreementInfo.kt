/*
 * Flat, Serializable copy of one agreement plus an isUpdate flag, built by
 * UserAgreementBean.toUserAgreementInfo.
 */
package com.lanretix.android.UtaPass.data.api.entity

import java.io.Serializable

data class UserAgreementInfo(
    val id: String, val version: Long, val name: String, val url: String, val isUpdate: Boolean
): Serializable

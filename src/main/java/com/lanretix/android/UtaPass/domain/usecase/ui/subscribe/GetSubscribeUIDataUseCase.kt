/*
 * Builds what a billing web page needs for the chosen subscription option: the option's URL plus a
 * form body in which every field value is encrypted and Base64-encoded. Callers must set option
 * and source before execute. The result goes to notifySuccessListener as BillingWebData. Options
 * with no URL mapping make execute return without calling the listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.subscribe

import com.lanretix.android.UtaPass.common.crypto.Base64
import com.lanretix.android.UtaPass.common.crypto.Crypto
import com.lanretix.android.UtaPass.common.util.TextUtil
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.URLManager
import com.lanretix.android.UtaPass.data.model.SubscribeOption
import com.lanretix.android.UtaPass.data.model.SubscribeSource
import com.lanretix.android.UtaPass.data.model.uidata.BillingWebData
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import okhttp3.FormBody
import okhttp3.RequestBody
import okio.Buffer
import java.io.IOException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.inject.Inject

class GetSubscribeUIDataUseCase @Inject constructor(
    private val appManager: AppManager,
    private val urlManager: URLManager,
    private val loginRepository: LoginRepository
) : UseCase() {
    /**
     * Both must be assigned before execute. Reading either one while unset throws
     * UninitializedPropertyAccessException, which execute does not catch.
     */
    lateinit var option: SubscribeOption
    lateinit var source: SubscribeSource

    override fun execute() {
        // For unmapped options execute returns here, and notifySuccessListener is not called.
        val actionUrl = actionUrl ?: return
        val data = BillingWebData()
        try {
            val buffer = Buffer()

            // Fields are added in this order, and each value goes through getCryptoData. id_type
            // sends the enum's ordinal as text, so the first constant becomes "0".
            val requestBody: RequestBody = FormBody.Builder()
                .add("au_sys_id", getCryptoData(loginRepository.auSystemId))
                .add("au_user_id", getCryptoData(TextUtil.getAccountString(loginRepository.uid)))
                .add("type", getCryptoData("1"))
                .add("from", getCryptoData(source.value))
                .add("id_type", getCryptoData(loginRepository.auIdType.ordinal.toString()))
                .apply {
                    // referral is added only when appManager.isFromLISMO is true.
                    if (appManager.isFromLISMO) add("referral", getCryptoData("imp"))
                }.build()

            // This serializes the form to its encoded bytes, which are stored on data.bytes
            // alongside the URL.
            requestBody.writeTo(buffer)
            data.setUrl(actionUrl)
            data.bytes = buffer.readByteArray()
        } catch (e: IOException) {
            data.setUrl(actionUrl)
        } catch (e: BadPaddingException) {
            data.setUrl(actionUrl)
        } catch (e: IllegalBlockSizeException) {
            data.setUrl(actionUrl)
        }

        notifySuccessListener(data)
    }

    /**
     * Encrypts the UTF-8 bytes with the cipher from Crypto.getKC1Cipher, then Base64-encodes the
     * result. Cipher failures surface as the declared exceptions, which execute catches.
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    private fun getCryptoData(data: String): String =
        Base64.encodeString(Crypto.getKC1Cipher().doFinal(data.toByteArray(Charsets.UTF_8)))

    /**
     * This is recomputed on each read. The else branch gives null for any option not listed here.
     */
    private val actionUrl: String?
        get() {
            return when (option) {
                SubscribeOption.SUBSCRIBE_PREMIUM              -> urlManager.getURL("subscribe_premium")
                SubscribeOption.SUBSCRIBE_BASIC                -> urlManager.getURL("subscribe_basic")
                SubscribeOption.SUBSCRIBE_HIGH_TIER            -> urlManager.getURL("subscribe_high_tier")
                SubscribeOption.SUBSCRIBE_UPGRADE_PREMIUM      -> urlManager.getURL("subscribe_upgrade_premium")
                SubscribeOption.SUBSCRIBE_DOWNGRADE_BASIC      -> urlManager.getURL("subscribe_downgrade_basic")
                SubscribeOption.SUBSCRIBE_DOWNGRADE_PREMIUM    -> urlManager.getURL("subscribe_downgrade_premium")
                SubscribeOption.SUBSCRIBE_UPGRADE_HIGH_TIER    -> urlManager.getURL("subscribe_upgrade_high_tier")
                else -> null
            }
        }
}

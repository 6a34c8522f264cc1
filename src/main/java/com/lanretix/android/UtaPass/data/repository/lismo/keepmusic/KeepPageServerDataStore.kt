/*
 * Fetches every page of the keep list from the Lismo API, starting at page 1 and following each
 * page head's next-page flag. Each page is mapped to products and appended to one list held by the
 * instance. getData resets that list first and returns it only after the whole chain of requests
 * has finished.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.keepmusic

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.entity.KeepPageEntity
import com.lanretix.android.UtaPass.data.api.lismo.LismoAPIClient
import com.lanretix.android.UtaPass.data.mapper.ProductMapper
import com.lanretix.android.UtaPass.data.model.library.Product
import org.simpleframework.xml.core.ElementException

class KeepPageServerDataStore(private val lismoApiClient: LismoAPIClient) {


    private var productList: MutableList<Product> = ArrayList()

    fun getData(): List<Product> {
        productList = ArrayList()
        requestKeepPage(1)
        return productList
    }

    private fun requestKeepPage(pageIndex: Int) {
        var keepPageEntity: KeepPageEntity
        var retry = false
        try {
            // A null response becomes APIException(-107). An error response maps LAMS3002 and
            // AMS_8002 to -401, and any other code to -107.
            keepPageEntity = lismoApiClient.getKeepPage(pageIndex) ?: throw APIException(-107)
            if (keepPageEntity.isErrorResponse) {
                when (keepPageEntity.errorCode) {
                    "LAMS3002",
                    "AMS_8002" -> throw LismoApiException(-401)
                    else -> throw LismoApiException(-107)
                }
            } else {
                keepPageEntity.checkActualRequiredElements()
                // Only nextPage equal to 1 continues paging: page 1 reporting nextPage 1 leads to
                // a request for page 2.
                retry = keepPageEntity.pageHead.nextPage == 1
            }

        } catch (e: ElementException) {
            // A malformed element falls back to an empty entity with retry still false, so paging
            // stops after this page.
            keepPageEntity = KeepPageEntity()
            e.printStackTrace()
            KKDebug.e(e.message)
        } catch (e: APIException) {
            KKDebug.e(e.message)
            // API errors are logged and rethrown, which ends paging and getData.
            throw e
        } catch (e: Exception) {
            keepPageEntity = KeepPageEntity()
            KKDebug.e(e.message)
        }

        productList.addAll(ProductMapper.toProductList(keepPageEntity))
        if (retry) {
            // Each further page adds one recursive call.
            requestKeepPage(pageIndex + 1)
        }
    }

}

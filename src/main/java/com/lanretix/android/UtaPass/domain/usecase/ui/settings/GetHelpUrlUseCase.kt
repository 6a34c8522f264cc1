/*
 * Builds the help page address from the URL stored under "help_page" plus the query string made
 * from the help GET parameters. It hands the joined string to the success listener synchronously,
 * with no error path.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.settings

import com.lanretix.android.UtaPass.common.util.TextUtil
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.manager.URLManager
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetHelpUrlUseCase @Inject constructor(
    val urlManager: URLManager,
    val urlQuery: URLQuery
) : UseCase() {

    override fun execute() {
        notifySuccessListener(
            urlManager.getURL(
                "help_page"
            ) + TextUtil.getParamString(
                urlQuery.createHelpGetParams()
            )
        )
    }
}

/*
 * Describes one welcome page as drawable, title and body resource IDs, and supplies the pages in
 * display order.
 */
package com.lanretix.android.UtaPass.welcome

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanretix.android.UtaPass.R

data class WelcomeInfo(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val contentRes: Int
) {
    companion object {
        /**
         * The getter builds a new list on every read, so callers never share one; the order of the
         * three add calls is the page order, and WelcomeActivity treats the last entry as the
         * final page.
         */
        val list: List<WelcomeInfo>
            get() {
                val list = mutableListOf<WelcomeInfo>()
                list.add(
                    WelcomeInfo(
                        imageRes = R.drawable.ic_welcome_1,
                        titleRes = R.string.welcome_title_1,
                        contentRes = R.string.welcome_content_1
                    )
                )
                list.add(
                    WelcomeInfo(
                        imageRes = R.drawable.ic_welcome_2,
                        titleRes = R.string.welcome_title_2,
                        contentRes = R.string.welcome_content_2
                    )
                )
                list.add(
                    WelcomeInfo(
                        imageRes = R.drawable.ic_welcome_3,
                        titleRes = R.string.welcome_title_3,
                        contentRes = R.string.welcome_content_3
                    )
                )
                return list
            }
    }
}

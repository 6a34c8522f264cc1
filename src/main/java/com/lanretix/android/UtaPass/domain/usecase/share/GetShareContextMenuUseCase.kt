/*
 * Builds the list of share targets offered for a playlist and reports it through
 * notifySuccessListener. The caller must assign playlistName and playlistId before execute.
 * Execute creates seven ShareMenuInfo entries in a fixed order. It then keeps the entries flagged
 * as default, plus those whose package the device reports as installed. The filter preserves list
 * order, so the listener sees the kept entries in the order written here.
 */
package com.lanretix.android.UtaPass.domain.usecase.share

import android.content.Context

import com.lanretix.android.UtaPass.domain.R
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.isPackageInstalled

import javax.inject.Inject

class GetShareContextMenuUseCase @Inject constructor(val context: Context) : UseCase() {

    companion object {
        const val FacebookPackageName = "com.facebook.katana"
        const val IgPackageName = "com.instagram.android"
        const val TwitterPackageName = "com.twitter.android"
        const val LinePackageName = "jp.naver.line.android"

        const val FacebookUtmSourceName = "facebook"
        const val TwitterUtmSourceName = "twitter"
        const val LineUtmSourceName = "line"
        const val CopyUtmSourceName = "copyshare"
        const val MoreUtmSourceName = "more"
    }

    /**
     * Both are lateinit: calling execute before assigning them throws
     * UninitializedPropertyAccessException when the list is built.
     */
    lateinit var playlistName: String
    lateinit var playlistId: String

    override fun execute() {
        // Both Facebook entries share one package name, but only the story entry is dropped when
        // that package is missing, because the news feed entry is default. IG_STORY and
        // FACEBOOK_STORY pass no utmSourceName, so theirs stays empty.
        val shareMenuData =
            listOf(
                ShareMenuInfo(
                    ShareMenuType.LINE,
                    R.drawable.ic_line,
                    LinePackageName,
                    R.string.share_line_name,
                    playlistName,
                    playlistId,
                    utmSourceName = LineUtmSourceName
                ),
                ShareMenuInfo(
                    ShareMenuType.TWITTER,
                    R.drawable.ic_twitter,
                    TwitterPackageName,
                    R.string.share_twitter_name,
                    playlistName,
                    playlistId,
                    utmSourceName = TwitterUtmSourceName
                ),
                ShareMenuInfo(
                    ShareMenuType.IG_STORY,
                    R.drawable.ic_ig,
                    IgPackageName,
                    R.string.share_ig_story_name,
                    playlistName,
                    playlistId
                ),
                ShareMenuInfo(
                    ShareMenuType.FACEBOOK_STORY,
                    R.drawable.ic_fb_story,
                    FacebookPackageName,
                    R.string.share_fb_story_name,
                    playlistName,
                    playlistId
                ),
                ShareMenuInfo(
                    ShareMenuType.FACEBOOK_NEWS_FEED,
                    R.drawable.ic_news_feed,
                    FacebookPackageName,
                    R.string.share_fb_news_feed_name,
                    playlistName,
                    playlistId,
                    true,
                    utmSourceName = FacebookUtmSourceName
                ),
                ShareMenuInfo(
                    ShareMenuType.COPY,
                    R.drawable.ic_copylink,
                    "",
                    R.string.share_copy_link_name,
                    playlistName,
                    playlistId,
                    true,
                    utmSourceName = CopyUtmSourceName
                ),
                ShareMenuInfo(
                    ShareMenuType.MORE,
                    R.drawable.ic_more,
                    "",
                    R.string.share_more_name,
                    playlistName,
                    playlistId,
                    true,
                    utmSourceName = MoreUtmSourceName
                )
            )

        // For example, with only LINE installed the listener gets LINE, FACEBOOK_NEWS_FEED, COPY
        // and MORE; with none of the four apps installed it gets only the last three.
        notifySuccessListener(shareMenuData.filter { checkDefaultItem(it) || checkPackageExist(it) })
    }

    /**
     * Default items return false here without querying the package manager, so the empty package
     * names of COPY and MORE are never looked up; checkDefaultItem keeps them instead.
     */
    private fun checkPackageExist(info: ShareMenuInfo): Boolean {
        return if (info.isDefaultItem) {
            false
        } else {
            val pm = context.packageManager
            pm.isPackageInstalled(info.packageName)
        }
    }

    private fun checkDefaultItem(info: ShareMenuInfo): Boolean {
        return info.isDefaultItem
    }

    enum class ShareMenuType {
        LINE,
        TWITTER,
        IG_STORY,
        FACEBOOK_STORY,
        FACEBOOK_NEWS_FEED,
        COPY,
        MORE
    }

    /**
     * isDefaultItem is passed positionally as the seventh argument in execute; true marks an entry
     * that survives the filter whatever apps are installed.
     */
    data class ShareMenuInfo(
        val shareMenuType: ShareMenuType,
        val drawableId: Int,
        val packageName: String,
        val nameId: Int,
        val playlistName: String,
        val playlistId: String,
        val isDefaultItem: Boolean = false,
        val utmSourceName: String = ""
    )
}

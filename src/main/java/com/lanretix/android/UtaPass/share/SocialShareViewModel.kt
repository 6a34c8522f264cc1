/*
 * Loads share-menu entries for a playlist and turns the user's pick into one-off share commands
 * for the UI. On each ON_RESUME, if contentUrl and contentTitle are both set, a fresh use case
 * runs through the executor, and its result replaces the Idle menu state with LoadData. A click
 * builds share text or Facebook link content, then emits ShowLoading and the share action for that
 * menu type on a SharedFlow. Each emission is launched in its own viewModelScope coroutine. The
 * instance must be registered as a lifecycle observer, and both content fields must be set before
 * a resume for the menu to load.
 */
package com.lanretix.android.UtaPass.share

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Provider
import com.lanretix.android.UtaPass.domain.usecase.share.GetShareContextMenuUseCase
import com.lanretix.android.UtaPass.domain.usecase.share.GetShareContextMenuUseCase.ShareMenuInfo
import com.lanretix.android.UtaPass.domain.usecase.share.GetShareContextMenuUseCase.ShareMenuType.COPY
import com.lanretix.android.UtaPass.domain.usecase.share.GetShareContextMenuUseCase.ShareMenuType.FACEBOOK_NEWS_FEED
import com.lanretix.android.UtaPass.domain.usecase.share.GetShareContextMenuUseCase.ShareMenuType.FACEBOOK_STORY
import com.lanretix.android.UtaPass.domain.usecase.share.GetShareContextMenuUseCase.ShareMenuType.IG_STORY
import com.lanretix.android.UtaPass.domain.usecase.share.GetShareContextMenuUseCase.ShareMenuType.LINE
import com.lanretix.android.UtaPass.domain.usecase.share.GetShareContextMenuUseCase.ShareMenuType.MORE
import com.lanretix.android.UtaPass.domain.usecase.share.GetShareContextMenuUseCase.ShareMenuType.TWITTER
import com.lanretix.android.UtaPass.data.manager.URLManager

class SocialShareViewModel @Inject constructor(
    val executor: UseCaseExecutor,
    val shareContextMenuUseCaseProvider: Provider<GetShareContextMenuUseCase>,
    val urlManager: URLManager
) : ViewModel(), LifecycleEventObserver {
    /**
     * Passed to the use case as playlistId; while either this or contentTitle is null,
     * shareIfReady does nothing.
     */
    var contentUrl: String? = null
    var contentTitle: String? = null

    /**
     * The UI stays on Idle until the use case's success callback delivers a list.
     */
    sealed class ShareMenuState {
        object Idle : ShareMenuState()
        data class LoadData(val shareMenuInfos: List<GetShareContextMenuUseCase.ShareMenuInfo>) :
            ShareMenuState()
    }

    /**
     * One-off commands for the UI; in onShareMenuItemClick, each share action is preceded by a
     * ShowLoading emission.
     */
    sealed class ShareAction {
        data class ShareToNormalSocialApp(
            val shareMenuInfo: GetShareContextMenuUseCase.ShareMenuInfo,
            val shareContent: String
        ) : ShareAction()

        data class ShareToIgStory(val shareMenuInfo: GetShareContextMenuUseCase.ShareMenuInfo) :
            ShareAction()

        data class ShareToFbStory(val shareMenuInfo: GetShareContextMenuUseCase.ShareMenuInfo) :
            ShareAction()

        data class ShareFbNewsFeed(
            val shareMenuInfo: GetShareContextMenuUseCase.ShareMenuInfo,
            val shareContent: ShareLinkContent
        ) : ShareAction()

        data class CopyShareLink(val shareContent: String) : ShareAction()
        data class OpenMoreChoiceApps(val shareContent: String) : ShareAction()
        object ShowLoading : ShareAction()
    }

    /**
     * A single listener instance is attached to every use case the provider returns.
     */
    private val shareCallback = UseCase.OnSuccessListener {
        onShareMenuLoaded(data = it)
    }

    private val mutableShareMenuState =
        MutableStateFlow<ShareMenuState>(ShareMenuState.Idle)
    val shareMenuState = mutableShareMenuState.asStateFlow()

    /**
     * Default MutableSharedFlow has no replay, so an action emitted while nothing collects is not
     * delivered to later collectors.
     */
    private val actionChannel = MutableSharedFlow<ShareAction>()
    val actionFlow = actionChannel.asSharedFlow()

    /**
     * Reads only the first result slot; if it isn't a List, the state is left unchanged. Element
     * types are not checked at runtime because of generic erasure.
     */
    private fun onShareMenuLoaded(data: Array<Any?>) {
        (data[0] as? List<ShareMenuInfo>)?.let {
            mutableShareMenuState.value = ShareMenuState.LoadData(shareMenuInfos = it)
        }
    }

    private fun emitShareToNormalSocialApp(
        shareMenuInfo: ShareMenuInfo, shareContent: String
    ) = emitActionState(
        ShareAction.ShareToNormalSocialApp(
            shareMenuInfo = shareMenuInfo, shareContent = shareContent
        )
    )

    private fun emitShareToIgStory(shareMenuInfo: ShareMenuInfo) =
        emitActionState(ShareAction.ShareToIgStory(shareMenuInfo))

    private fun emitShareToFbStory(shareMenuInfo: ShareMenuInfo) =
        emitActionState(ShareAction.ShareToFbStory(shareMenuInfo))

    /**
     * The link uses playlistId as the path and utmSourceName as the utm_source value, the hashtag
     * is the app name, and the quote is the playlist name.
     */
    private fun emitShareFbNewsFeed(shareMenuInfo: ShareMenuInfo, appName: String) {
        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(buildShareLink(shareMenuInfo.playlistId, shareMenuInfo.utmSourceName)))
            .setShareHashtag(ShareHashtag.Builder().setHashtag("#${appName}").build())
            .setQuote(shareMenuInfo.playlistName)
            .build()
        emitActionState(ShareAction.ShareFbNewsFeed(shareMenuInfo, content))
    }

    private fun emitCopyShareLink(shareContent: String) =
        emitActionState(ShareAction.CopyShareLink(shareContent))

    private fun emitOpenMoreChoiceApps(shareContent: String) =
        emitActionState(ShareAction.OpenMoreChoiceApps(shareContent))

    /**
     * Song title comes first, then the app name as a hashtag, e.g. ("App", "Song") gives "Song
     * #App".
     */
    private fun buildShareTitle(appName: String, songTitle: String): String =
        String.format(SHARE_TITLE_FORMAT, songTitle, appName)

    /**
     * Base URL from the "playlist_share" key, then the path and the UTM query. For base B, path
     * "p1" and id "line": "B/p1?utm_source=line&utm_medium=social&utm_campaign=app".
     */
    fun buildShareLink(path: String, id: String): String =
        "${urlManager.getURL("playlist_share")}/${path}${id.buildShareUrl()}"

    /**
     * Title and link are joined by one space, giving e.g. "Song #App B/p1?utm_source=line&...".
     */
    private fun buildShareText(appName: String, title: String, path: String, id: String) =
        "${buildShareTitle(appName, title)} ${buildShareLink(path, id)}"

    /**
     * Runs on every resume, so the menu is reloaded each time. Each run takes a new use case from
     * the provider and sets its inputs before execution.
     */
    private fun shareIfReady() {
        val url = contentUrl ?: return
        val title = contentTitle ?: return
        shareContextMenuUseCaseProvider.get().also {
            it.playlistName = title
            it.playlistId = url
            it.setOnSuccessListener(shareCallback)
        }.let {
            executor.execute(it, it.TAG, SocialShareViewModelKt.UI)
        }
    }

    /**
     * The text is built for every type, though the IG story, Facebook story and news-feed branches
     * do not use it.
     */
    fun onShareMenuItemClick(appName: String, shareMenuInfo: ShareMenuInfo) {
        val shareText = buildShareText(
            appName, shareMenuInfo.playlistName, shareMenuInfo.playlistId, shareMenuInfo.utmSourceName
        )

        when (shareMenuInfo.shareMenuType) {
            LINE, TWITTER -> runWithLoading {
                emitShareToNormalSocialApp(shareMenuInfo, shareText)
            }
            IG_STORY -> runWithLoading {
                emitShareToIgStory(shareMenuInfo)
            }
            FACEBOOK_STORY -> runWithLoading {
                emitShareToFbStory(shareMenuInfo)
            }
            FACEBOOK_NEWS_FEED -> runWithLoading {
                emitShareFbNewsFeed(shareMenuInfo, appName)
            }
            COPY -> runWithLoading {
                emitCopyShareLink(shareText)
            }
            MORE -> runWithLoading {
                emitOpenMoreChoiceApps(shareText)
            }
        }
    }

    // Emits the loading action first, then runs the given share action.
    private fun runWithLoading(block: () -> Unit) {
        emitActionState(ShareAction.ShowLoading)
        block()
    }

    /**
     * Only ON_RESUME matters; all other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> shareIfReady()
            else -> {
            }
        }
    }

    /**
     * Every call starts a separate coroutine; the returned Job is not used by any caller here.
     */
    private fun emitActionState(action: ShareAction) = viewModelScope.launch {
        actionChannel.emit(action)
    }

    /**
     * Formats the receiver in as the utm_source value of the query string.
     */
    private fun String.buildShareUrl() = String.format(SHARE_URL_FORMAT, this)

    companion object {
        private const val SHARE_TITLE_FORMAT = "%s #%s"
        private const val SHARE_URL_FORMAT = "?utm_source=%s&utm_medium=social&utm_campaign=app"
    }
}

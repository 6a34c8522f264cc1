/*
 * Shows a playlist's cover, name and description above a list of share targets, and carries out
 * the share the user picks. The four intent extras written by newIntent feed lazily read fields,
 * which fill the header and are handed to the view model in onCreate. The view model sends the
 * menu items through shareMenuState, and after an item click it sends a ShareAction through
 * actionFlow, which onCreate routes to one handler per target. The handlers open a package-bound
 * share intent, a chooser, the Facebook link dialog, a story built from generated images, or the
 * clipboard. Image work runs in a MainScope that onDestroy cancels.
 */
package com.lanretix.android.UtaPass.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.transition.Slide
import android.view.Window
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.share.model.ShareLinkContent
import com.lanretix.android.UtaPass.R
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.base.BaseActivity
import com.lanretix.android.UtaPass.base.BasePresenter
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetMoreItemContextMenuUseCase.ShareContextMenu
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.facebook.share.widget.ShareDialog
import com.lanretix.android.UtaPass.common.util.image.CustomImageTarget
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.domain.usecase.share.GetShareContextMenuUseCase.ShareMenuInfo
import com.lanretix.android.UtaPass.domain.usecase.share.GetShareContextMenuUseCase.ShareMenuType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeShareToParam
import com.lanretix.android.UtaPass.databinding.ActivitySocialShareBinding
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.util.growth.Analytics
import unnamed.ToolbarHelper2
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import com.lanretix.android.UtaPass.util.getBackgroundImageUri
import com.lanretix.android.UtaPass.util.getForegroundImageUri
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.common.util.image.setImageAsBitmap
import com.lanretix.android.UtaPass.common.util.image.setBlurredImage
import com.lanretix.android.UtaPass.common.util.image.setImage
import com.lanretix.android.UtaPass.util.openShareIntent
import com.lanretix.android.UtaPass.util.openFbStoryIntent
import com.lanretix.android.UtaPass.util.openIgStoryIntent

class SocialShareActivity : BaseActivity(), SocialShareContract.View, MvpCallback, SocialShareAdapter.Callback, CoroutineScope {

    companion object {
        /**
         * These string keys are shared between newIntent and the lazy readers below, so renaming
         * one on only one side leaves the field empty.
         */
        const val COVER_URL_EXTRA = "cover url"
        const val PLAYLIST_NAME_EXTRA = "playlist name"
        const val PLAYLIST_ID_EXTRA = "playlist id"
        const val PLAYLIST_DESCRIPTION_EXTRA = "playlist description"

        @JvmStatic
        fun newIntent(context: Context, contextMenuShare: ShareContextMenu): Intent {
            val intent = Intent(context, SocialShareActivity::class.java)
            intent.putExtra(COVER_URL_EXTRA, contextMenuShare.playlistCover)
            intent.putExtra(PLAYLIST_NAME_EXTRA, contextMenuShare.playlistName)
            intent.putExtra(PLAYLIST_ID_EXTRA, contextMenuShare.playlistId)
            intent.putExtra(PLAYLIST_DESCRIPTION_EXTRA, contextMenuShare.playlistDescription)
            return intent
        }
    }

    /**
     * Coroutines launched directly on the activity run in the MainScope below, not in
     * lifecycleScope, so only the scope.cancel() in onDestroy stops them.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * A missing extra becomes an empty string rather than null, so the text views, the image
     * loaders and the view model never receive null.
     */
    private val coverUrl: String by lazy { intent.getStringExtra(COVER_URL_EXTRA) ?: "" }
    private val playlistName: String by lazy { intent.getStringExtra(PLAYLIST_NAME_EXTRA) ?: "" }
    private val playlistId: String by lazy { intent.getStringExtra(PLAYLIST_ID_EXTRA) ?: "" }
    private val playlistDescription: String by lazy { intent.getStringExtra(PLAYLIST_DESCRIPTION_EXTRA) ?: "" }

    @Inject
    lateinit var presenter: SocialSharePresenter
    private lateinit var binding: ActivitySocialShareBinding
    /**
     * Owns the coroutines that build story images once the cover bitmap arrives.
     */
    private val scope = MainScope()
    /**
     * The activity itself is passed as the callback, so item taps come back through
     * onClickSocialShareItem.
     */
    private val adapter = SocialShareAdapter(this)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory is injected, so the view model must not be touched before injection has run,
     * which the base class is assumed to do in super.onCreate.
     */
    private val viewModel by viewModels<SocialShareViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.also { window ->
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            window.enterTransition = Slide()
        }
        binding = ActivitySocialShareBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // initUI reads binding, so it has to run after the inflate above.
        initUI()
        viewModel.apply {
            // The playlist id is passed as the content URL and the name as the title; the view
            // model builds the share text and link from these.
            this.contentUrl = playlistId
            this.contentTitle = playlistName
            // Registering as an observer lets the view model react to this activity's lifecycle,
            // for example to load the menu.
            lifecycle.addObserver(this)
        }
        lifecycleScope.launch {
            // Only LoadData changes the screen, by replacing the adapter's items; every other
            // state is ignored on purpose.
            viewModel.shareMenuState.collect { state ->
                when (state) {
                    is SocialShareViewModel.ShareMenuState.LoadData -> {
                        adapter.updateListItems(state.shareMenuInfos)
                    }
                    else -> { /* no action */ }
                }
            }
        }
        lifecycleScope.launch {
            // Each action carries what its handler needs: a menu entry, share text, or a Facebook
            // ShareLinkContent for the news feed. ShowLoading closes the screen without sharing.
            viewModel.actionFlow.collect {
                when (it) {
                    SocialShareViewModel.ShareAction.ShowLoading -> {
                        finish()
                    }
                    is SocialShareViewModel.ShareAction.ShareToNormalSocialApp -> {
                        onAppShareRequested(this@SocialShareActivity, it.shareMenuInfo, it.shareContent)
                    }
                    is SocialShareViewModel.ShareAction.ShareToFbStory -> {
                        onFbStoryShareRequested(this@SocialShareActivity, it.shareMenuInfo)
                    }
                    is SocialShareViewModel.ShareAction.ShareFbNewsFeed -> {
                        onFacebookShareRequested(this@SocialShareActivity, it.shareMenuInfo, it.shareContent)
                    }
                    is SocialShareViewModel.ShareAction.OpenMoreChoiceApps -> {
                        onMoreShareRequested(this@SocialShareActivity, it.shareContent)
                    }
                    is SocialShareViewModel.ShareAction.CopyShareLink -> {
                        onCopyRequested(this@SocialShareActivity, it.shareContent)
                    }
                    is SocialShareViewModel.ShareAction.ShareToIgStory -> {
                        onIgStoryShareRequested(this@SocialShareActivity, it.shareMenuInfo)
                    }
                }
            }
        }
    }

    override fun initUI() {
        configureWindowInsets()
        binding.toolbar.also { toolBar ->
            toolBar.setNavigationIcon(R.drawable.btn_close_white)
            // The close button finishes the activity, the same as back.
            toolBar.setNavigationOnClickListener { finish() }
            toolBar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        }
        binding.also { binding ->
            binding.playlistNameTextView.text = playlistName
            binding.playlistDescriptionTextView.text = playlistDescription
            binding.playlistCoverImage.setImage(this, coverUrl, null, false)
            // The cover is loaded twice: sharp in the foreground and blurred as the backdrop, both
            // from the same URL.
            binding.playlistCoverBlurImage.setBlurredImage(
                this, coverUrl,
                null, 25, 8
            )
            // configureWindowInsets makes the status bar overlay the content, so both backdrop
            // views grow by its height to still reach the visible area. Because the height is
            // added rather than set, this must run only once per view.
            binding.playlistCoverBlurImage.layoutParams.height += LayoutUtil.getStatusBarHeight(this)
            binding.playlistCoverMaskImage.layoutParams.height += LayoutUtil.getStatusBarHeight(this)
            binding.socialRecyclerView.also {
                it.layoutManager = LinearLayoutManager(this)
                it.adapter = adapter
            }
        }
    }

    override fun getPresenter(): BasePresenter<*> = presenter

    override fun onDestroy() {
        // Cancelling before super stops pending story coroutines, so they cannot open an intent
        // from a destroyed activity.
        scope.cancel()
        super.onDestroy()
    }

    override fun onClickSocialShareItem(shareMenuInfo: ShareMenuInfo) {
        // The app name goes along with the chosen entry; the view model uses both to build the
        // share content and choose the action.
        viewModel.onShareMenuItemClick(
            resources.getString(R.string.app_name),
            shareMenuInfo
        )
    }

    /**
     * Every caller passes this@SocialShareActivity, so activity and this are the same instance;
     * the same holds for the other on...Requested wrappers.
     */
    private fun onAppShareRequested(
        activity: SocialShareActivity,
        shareMenuInfo: ShareMenuInfo,
        description: String
    ) {
        // Only LINE and TWITTER log an analytics event here; any other type reaching this path is
        // shared without one.
        if (shareMenuInfo.shareMenuType == ShareMenuType.LINE) {
            Analytics.getInstance().trackEvent(
                Events.Amplitude.shareEvent(
                    AmplitudeShareToParam.LINE.value
                )
            )
        } else if (shareMenuInfo.shareMenuType == ShareMenuType.TWITTER) {
            Analytics.getInstance().trackEvent(
                Events.Amplitude.shareEvent(
                    AmplitudeShareToParam.TWITTER.value
                )
            )
        }
        activity.shareToAppChooser(shareMenuInfo, description)
    }

    private fun shareToAppChooser(
        shareMenuInfo: ShareMenuInfo,
        description: String
    ) {
        // setPackage limits the share intent to the chosen app, so no chooser appears and the
        // intent goes straight to that app.
        openShareIntent(description) {
            setPackage(
                shareMenuInfo.packageName
            )
        }
    }

    private fun onMoreShareRequested(
        activity: SocialShareActivity,
        description: String
    ) {
        activity.shareMore(description)
    }

    private fun shareMore(description: String) {
        Analytics.getInstance().trackEvent(
            Events.Amplitude.shareEvent(
                AmplitudeShareToParam.MORE.value
            )
        )
        openShareIntent(description) {
            // The block wraps the share intent in the system chooser with no title, so the user
            // picks any app that can take the text.
            Intent.createChooser(this, null)!!
        }
    }

    private fun onFbStoryShareRequested(
        activity: SocialShareActivity,
        shareMenuInfo: ShareMenuInfo
    ) {
        activity.shareToFbStory(shareMenuInfo)
    }

    /**
     * The story intent is opened only from onResourceReady, once the cover has loaded as a bitmap.
     * If the activity is destroyed first, the cancelled scope drops the work.
     */
    private fun shareToFbStory(shareMenuInfo: ShareMenuInfo) {
        Analytics.getInstance().trackEvent(
            Events.Amplitude.shareEvent(
                AmplitudeShareToParam.FACEBOOK_STORY.value
            )
        )
        (
            object : CustomImageTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap) {
                    scope.launch {
                        // The card image, built from the cover and playlist name, and the
                        // background image start together, before either is awaited, so the two
                        // jobs can overlap. Both must finish before the story intent opens.
                        val cardUriDeferred =
                            async {
                                getForegroundImageUri(
                                    resource,
                                    this@SocialShareActivity,
                                    playlistName
                                )
                            }
                        val backgroundUriDeferred =
                            async { getBackgroundImageUri(this@SocialShareActivity) }
                        val cardUri = cardUriDeferred.await()
                        val backgroundUri = backgroundUriDeferred.await()
                        openFbStoryIntent(cardUri, backgroundUri)
                    }
                }
            }).setImageAsBitmap(
            context = this,
            url = coverUrl,
            null
        )
    }

    /**
     * Follows the same steps as shareToFbStory and builds the same two images; only the analytics
     * value and the story intent differ.
     */
    private fun shareToIgStory(shareMenuInfo: ShareMenuInfo) {
        Analytics.getInstance().trackEvent(
            Events.Amplitude.shareEvent(
                AmplitudeShareToParam.IG_STORY.value
            )
        )
        (
            object : CustomImageTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap) {
                    scope.launch {
                        val cardUriDeferred =
                            async {
                                getForegroundImageUri(
                                    resource,
                                    this@SocialShareActivity,
                                    playlistName
                                )
                            }
                        val backgroundUriDeferred =
                            async { getBackgroundImageUri(this@SocialShareActivity) }
                        val cardUri = cardUriDeferred.await()
                        val backgroundUri = backgroundUriDeferred.await()
                        openIgStoryIntent(cardUri, backgroundUri)
                    }
                }
            }).setImageAsBitmap(
            context = this,
            url = coverUrl,
            null
        )
    }

    private fun onIgStoryShareRequested(
        activity: SocialShareActivity,
        shareMenuInfo: ShareMenuInfo
    ) {
        activity.shareToIgStory(shareMenuInfo)
    }

    private fun onFacebookShareRequested(
        activity: SocialShareActivity,
        shareMenuInfo: ShareMenuInfo,
        content: ShareLinkContent
    ) {
        activity.shareToFacebook(shareMenuInfo, content)
    }

    private fun configureWindowInsets() {
        SystemBarHelper.setFullScreenStatusBarStyle(this)
        // Shifts the toolbar below the status bar, which the full-screen style above now draws
        // over the content.
        ToolbarHelper2.applyStatusBarInset(binding.toolbar, true)
    }


    private fun shareToFacebook(
        shareMenuInfo: ShareMenuInfo,
        content: ShareLinkContent
    ) {
        // The event is logged before the check below, so it is recorded even when no dialog
        // appears.
        Analytics.getInstance().trackEvent(
            Events.Amplitude.shareEvent(AmplitudeShareToParam.FACEBOOK.value)
        )

        // When the Facebook SDK reports that link content cannot be shown, the method returns
        // silently and the user gets no feedback.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val shareDialog = ShareDialog(this)
            shareDialog.show(content)
        }
    }

    private fun copyToClipboard(description: String) {
        Analytics.getInstance().trackEvent(
            Events.Amplitude.shareEvent(
                AmplitudeShareToParam.COPY.value
            )
        )
        val clipboard = getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        // "share text" is only the clip's label; the description is what gets pasted.
        val clip: ClipData = ClipData.newPlainText("share text", description)
        clipboard.setPrimaryClip(clip)
        // The toast is the only sign that the copy worked, because the screen stays open.
        Toast.makeText(this, R.string.copy_success, Toast.LENGTH_SHORT).show()
    }

    private fun onCopyRequested(activity: SocialShareActivity, description: String) {
        activity.copyToClipboard(description)
    }
}

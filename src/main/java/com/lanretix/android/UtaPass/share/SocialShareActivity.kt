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
import unnamed.ContextMenuAction.ShareContextMenu
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import unnamed.FacebookShareDialog
import unnamed.ImageTarget
import unnamed.MultiViewModelFactory
import unnamed.AmplitudeEventFactory.ScreenEventFactory
import unnamed.ShareMenu.ShareMenuInfo
import unnamed.ShareMenu.Type
import unnamed.ShareTarget
import unnamed.SocialShareBinding
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.util.growth.Analytics
import unnamed.applyStatusBarInset
import unnamed.createDefaultScope
import unnamed.getBackgroundImageUri
import unnamed.getForegroundImageUri
import unnamed.getStatusBarHeight
import unnamed.loadBitmapTransformed
import unnamed.loadImage
import unnamed.loadImageFlagged
import unnamed.shareText
import unnamed.shareToFacebookStory
import unnamed.shareToInstagramStory

class SocialShareActivity : BaseActivity(), ShareContract.View2, MvpCallback, ShareAdapter.ItemCallback, CoroutineScope {

    companion object {
        const val COVER_URL_EXTRA = "cover url"
        const val PLAYLIST_NAME_EXTRA = "playlist name"
        const val PLAYLIST_ID_EXTRA = "playlist id"
        const val PLAYLIST_DESCRIPTION_EXTRA = "playlist description"

        /**
         * Each extra uses the key its lazy reader below expects, so renaming a key on one side
         * only leaves that field empty.
         */
        @JvmStatic
        fun createIntent(context: Context, contextMenuShare: ShareContextMenu): Intent {
            val intent = Intent(context, SocialShareActivity::class.java)
            intent.putExtra(COVER_URL_EXTRA, contextMenuShare.readPlaylistCover())
            intent.putExtra(PLAYLIST_NAME_EXTRA, contextMenuShare.readPlaylistName())
            intent.putExtra(PLAYLIST_ID_EXTRA, contextMenuShare.readPlaylistId())
            intent.putExtra(PLAYLIST_DESCRIPTION_EXTRA, contextMenuShare.readPlaylistDescription())
            return intent
        }
    }

    /**
     * Coroutines launched on this activity run in scope, not in lifecycleScope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * A missing extra becomes an empty string, so the views and share text never receive null.
     */
    private val coverUrl: String by lazy { intent.getStringExtra(COVER_URL_EXTRA) ?: "" }
    private val playlistName: String by lazy { intent.getStringExtra(PLAYLIST_NAME_EXTRA) ?: "" }
    private val playlistId: String by lazy { intent.getStringExtra(PLAYLIST_ID_EXTRA) ?: "" }
    private val playlistDescription: String by lazy { intent.getStringExtra(PLAYLIST_DESCRIPTION_EXTRA) ?: "" }

    @Inject
    lateinit var presenter: SharePresenter
    private lateinit var binding: SocialShareBinding
    private val scope = createDefaultScope()
    private val adapter = ShareAdapter(this)

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory
    /**
     * The delegate resolves on first access, which is in onCreate, so viewModelFactory must be
     * injected by then or the lateinit read throws.
     */
    private val viewModel by viewModels<SocialShareViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content transitions must be requested before setContentView; Android rejects window
        // features once content has been added.
        window.also { window ->
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            window.enterTransition = Slide()
        }
        binding = SocialShareBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // Views and the adapter are ready before the collectors start, so the first LoadData state
        // always has an attached adapter to update.
        setupViews()
        viewModel.apply {
            this.contentUrl = playlistName
            this.contentTitle = playlistId
            observerRegistry().register(this)
        }
        // Each flow gets its own coroutine because collect suspends until its flow ends, so a
        // second collect in the same coroutine would wait behind the first.
        lifecycleScope.launch {
            viewModel.shareMenuState.collect { state ->
                when (state) {
                    is SocialShareViewModel.ShareMenuState.LoadData -> {
                        adapter.updateItems(state.shareMenuInfos)
                    }
                    else -> { /* no action */ }
                }
            }
        }
        // Every share action passes this activity along, and the handlers call back into it.
        lifecycleScope.launch {
            viewModel.actionFlow.collect {
                when (it) {
                    SocialShareViewModel.ShareAction.ShowLoading -> {
                        navigator().closeScreen()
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
                    is SocialShareViewModel.ShareAction.ToMoreChoiceApps -> {
                        onMoreShareRequested(this@SocialShareActivity, it.shareContent)
                    }
                    is SocialShareViewModel.ShareAction.CopyShareLink -> {
                        onCopyRequested(this@SocialShareActivity, it.shareContent)
                    }
                    is SocialShareViewModel.ShareAction.ToIgStory -> {
                        onIgStoryShareRequested(this@SocialShareActivity, it.shareMenuInfo)
                    }
                }
            }
        }
    }

    override fun setupViews() {
        // This reads binding, so setupViews must run only after binding is assigned in onCreate.
        configureWindowInsets()
        binding.toolbar.also { toolBar ->
            toolBar.setNavigationIcon(R.drawable.btn_close_white)
            toolBar.setNavigationOnClickListener { navigator().closeScreen() }
            toolBar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        }
        binding.also { binding ->
            binding.playlistNameTextView.text = playlistName
            binding.playlistDescriptionTextView.text = playlistDescription
            binding.playlistCoverImage.loadImageFlagged(this, coverUrl, null, false)
            binding.playlistCoverBlurImage.loadImage(
                this, coverUrl,
                null, 25, 8
            )
            // Both images grow by the status bar height, the same amount the toolbar is inset in
            // configureWindowInsets, and every call to setupViews adds it again.
            binding.playlistCoverBlurImage.layoutParams.height += getStatusBarHeight(this)
            binding.playlistCoverMaskImage.layoutParams.height += getStatusBarHeight(this)
            binding.socialRecyclerView.also {
                it.layoutManager = LinearLayoutManager(this)
                it.adapter = adapter
            }
        }
    }

    override fun getPresenter(): BasePresenter<*> = presenter

    /**
     * The app name is passed along with the chosen menu entry for the view model to build the
     * share content.
     */
    override fun onItemClick(shareMenuInfo: ShareMenuInfo) {
        viewModel.onShareMenuItemClick(
            resources.getString(R.string.app_name),
            shareMenuInfo
        )
    }

    private fun onAppShareRequested(
        activity: SocialShareActivity,
        shareMenuInfo: ShareMenuInfo,
        description: String
    ) {
        // Only LINE and TWITTER record an event here, and every other type shares without
        // tracking.
        if (shareMenuInfo.type == Type.LINE) {
            Analytics.getInstance().trackEvent(
                ScreenEventFactory.shareEvent(
                    ShareTarget.LINE.value
                )
            )
        } else if (shareMenuInfo.type == Type.TWITTER) {
            Analytics.getInstance().trackEvent(
                ScreenEventFactory.shareEvent(
                    ShareTarget.TWITTER.value
                )
            )
        }
        activity.shareToAppChooser(shareMenuInfo, description)
    }

    private fun shareToAppChooser(
        shareMenuInfo: ShareMenuInfo,
        description: String
    ) {
        // Setting the package sends the text straight to the selected app and skips the system
        // chooser.
        shareText(this, description) { intent ->
            intent.setPackage(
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
            ScreenEventFactory.shareEvent(
                ShareTarget.MORE.value
            )
        )
        // The lambda returns a new untitled chooser around the intent instead of pointing it at
        // one package.
        shareText(this, description) { intent ->
            Intent.createChooser(intent, null)!!
        }
    }

    private fun onFbStoryShareRequested(
        activity: SocialShareActivity,
        shareMenuInfo: ShareMenuInfo
    ) {
        activity.shareToFbStory(shareMenuInfo)
    }

    private fun shareToFbStory(shareMenuInfo: ShareMenuInfo) {
        Analytics.getInstance().trackEvent(
            ScreenEventFactory.shareEvent(
                ShareTarget.FACEBOOK_STORY.value
            )
        )
        loadBitmapTransformed(
            imageTarget = object : ImageTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap) {
                    scope.launch {
                        // Both lookups start before either is awaited so they can overlap, and if
                        // either fails its await rethrows and the story share does not run.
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
                        shareToFacebookStory(this@SocialShareActivity, cardUri, backgroundUri)
                    }
                }
            },
            context = this,
            imageUrl = coverUrl,
            null
        )
    }

    private fun shareToIgStory(shareMenuInfo: ShareMenuInfo) {
        Analytics.getInstance().trackEvent(
            ScreenEventFactory.shareEvent(
                ShareTarget.IG_STORY.value
            )
        )
        loadBitmapTransformed(
            imageTarget = object : ImageTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap) {
                    scope.launch {
                        // Same flow as the Facebook story, ending in the Instagram story share
                        // instead.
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
                        shareToInstagramStory(this@SocialShareActivity, cardUri, backgroundUri)
                    }
                }
            },
            context = this,
            imageUrl = coverUrl,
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
        binding.toolbar.applyStatusBarInset(true)
    }


    private fun shareToFacebook(
        shareMenuInfo: ShareMenuInfo,
        content: ShareLinkContent
    ) {
        Analytics.getInstance().trackEvent(
            ScreenEventFactory.shareEvent(ShareTarget.FACEBOOK.value)
        )

        // The share event above is already tracked, so it is recorded even when no dialog can be
        // shown.
        if (FacebookShareDialog.canShow(ShareLinkContent::class.java)) {
            val shareDialog = FacebookShareDialog(this)
            shareDialog.show(content)
        }
    }

    private fun copyToClipboard(description: String) {
        Analytics.getInstance().trackEvent(
            ScreenEventFactory.shareEvent(
                ShareTarget.COPY.value
            )
        )
        val clipboard = getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        // "share text" is only the clip label, and the copied content is description.
        val clip: ClipData = ClipData.newPlainText("share text", description)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, R.string.copy_success, Toast.LENGTH_SHORT).show()
    }

    private fun onCopyRequested(activity: SocialShareActivity, description: String) {
        activity.copyToClipboard(description)
    }
}

package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.lanretix.android.UtaPass.NavigationHelper;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.main.MainActivity;

import javax.inject.Inject;

/**
 * Playlist detail screen: the presenter's view and the song list adapter's callback. Fields are
 * shifted: playlistId2 holds the playlist id, playlistId the module name, and moduleName the seed
 * song id.
 */
public class PlaylistDetailFragment3 extends PlaylistDetailFragment implements PlaylistDetailContract.DetailView, SongListAdapter.ActionCallback {
    /**
     * Current liked state of the playlist. Favorite requests send its negation, and
     * setFavoriteState writes it back.
     */
    public boolean favorite = false;
    public String folderType = "";
    public int sortType;
    public boolean autoPlay;
    @Inject
    public PlaylistDetailContract.Presenter presenter3;
    public String playlistId2;
    public String searchQuery;
    public String shareText;
    public String imageUrl;
    public String queryFrom;
    public int sourceType = 0;
    public int folderId;

    /**
     * Copies every value from params, including sourceType and folderId, which create leaves at
     * their defaults.
     */
    public static PlaylistDetailFragment3 fromParams(PlaylistDetailParams params) {
        PlaylistDetailFragment3 fragment = new PlaylistDetailFragment3();
        fragment.playlistId2 = params.getPlaylistId();
        fragment.playlistId = params.getModuleName();
        fragment.searchQuery = params.getQuery();
        fragment.queryFrom = params.getQueryFrom();
        fragment.sourceType = params.getSourceFrom();
        fragment.folderId = params.getFolderId();
        // The seed song id goes into moduleName, matching the field layout used by create.
        fragment.moduleName = params.getSeedSongEncryptedId();
        fragment.autoPlay = params.isAutoPlay();
        fragment.saveStatus = params.getAmplitudeCommonKey();
        fragment.amplitudeInfo = params.getAmplitudeInfo();
        return fragment;
    }

    /**
     * Builds through create with empty query fields, no seed song and AmplitudeCommonKey.NO, then
     * swaps in the caller's collection for the one create built.
     */
    public static PlaylistDetailFragment3 ofFolder(String playlistId, int folderId, AmplitudeInfoCollection info) {
        PlaylistDetailFragment3 fragment = PlaylistDetailFragment3.create(playlistId, "", "", info.getModuleNameValue(), null, AmplitudeCommonKey.NO);
        fragment.folderId = folderId;
        fragment.amplitudeInfo = info;
        return fragment;
    }

    public static PlaylistDetailFragment3 ofFolderType(String playlistId, int folderId, String folderType, AmplitudeInfoCollection info) {
        PlaylistDetailFragment3 fragment = PlaylistDetailFragment3.create(playlistId, "", "", info.getModuleNameValue(), null, AmplitudeCommonKey.NO);
        fragment.folderId = folderId;
        fragment.folderType = folderType;
        fragment.amplitudeInfo = info;
        return fragment;
    }

    /**
     * moduleName must be non-null, since equals is called on it. Any module other than search
     * categories sets sourceType to 2; search categories keeps 0.
     */
    public static PlaylistDetailFragment3 ofSearchCategory(String playlistId, String queryFrom, String searchQuery, int folderId, String moduleName) {
        PlaylistDetailFragment3 fragment = PlaylistDetailFragment3.create(playlistId, queryFrom, searchQuery, moduleName, null, AmplitudeCommonKey.NO);
        fragment.folderId = folderId;
        if (!moduleName.equals(LibraryType.SEARCH_CATEGORIES.getValue())) {
            fragment.sourceType = 2;
        }
        return fragment;
    }

    public static PlaylistDetailFragment3 ofQuery(final String playlistId, String searchQuery, String queryFrom, AmplitudeInfoCollection collection) {
        PlaylistDetailFragment3 fragment = PlaylistDetailFragment3.create(playlistId, searchQuery, queryFrom, collection.getModuleNameValue(), null, AmplitudeCommonKey.NO);
        fragment.amplitudeInfo = collection;
        return fragment;
    }

    public static PlaylistDetailFragment3 ofSearchSource(String playlistId, String searchQuery, String queryFrom, String moduleName, int sourceFrom) {
        PlaylistDetailFragment3 fragment = PlaylistDetailFragment3.create(playlistId, searchQuery, queryFrom, moduleName, null, AmplitudeCommonKey.NO);
        fragment.sourceType = sourceFrom;
        return fragment;
    }

    /**
     * Base factory that the other static builders wrap. The module name lands in playlistId and
     * also seeds a fresh AmplitudeInfoCollection.
     */
    public static PlaylistDetailFragment3 create(String playlistId, String searchQuery, String queryFrom, String moduleName, String seedSongEncryptedId, AmplitudeCommonKey amplitudeCommonKeyFromSearch) {
        PlaylistDetailFragment3 fragment = new PlaylistDetailFragment3();
        fragment.playlistId2 = playlistId;
        fragment.searchQuery = searchQuery;
        fragment.queryFrom = queryFrom;

        fragment.playlistId = moduleName;
        fragment.moduleName = seedSongEncryptedId;
        fragment.saveStatus = amplitudeCommonKeyFromSearch.getValue();
        fragment.amplitudeInfo = new AmplitudeInfoCollection(moduleName);
        return fragment;
    }

    /**
     * Unlike create, this never assigns saveStatus and keeps the caller's collection as is.
     */
    public static PlaylistDetailFragment3 createWithCollection(String playlistId, String searchQuery, String queryFrom, String moduleName, String seedSongEncryptedId, AmplitudeInfoCollection amplitudeInfo) {
        PlaylistDetailFragment3 fragment = new PlaylistDetailFragment3();
        fragment.playlistId2 = playlistId;
        fragment.searchQuery = searchQuery;
        fragment.queryFrom = queryFrom;
        fragment.playlistId = moduleName;
        fragment.moduleName = seedSongEncryptedId;
        fragment.amplitudeInfo = amplitudeInfo;
        return fragment;
    }

    /**
     * Static readers used by the anonymous listener and the delayed Runnable to reach this
     * fragment's fields.
     */
    public static String getImageUrl(PlaylistDetailFragment3 playlistDetailFragment2) {
        return playlistDetailFragment2.imageUrl;
    }

    public static String getShareText(PlaylistDetailFragment3 playlistDetailFragment2) {
        return playlistDetailFragment2.shareText;
    }

    public static String getPlaylistId(PlaylistDetailFragment3 playlistDetailFragment2) {
        return playlistDetailFragment2.playlistId2;
    }

    public static String getPlaylistTitle(PlaylistDetailFragment3 playlistDetailFragment2) {
        return playlistDetailFragment2.originalTitle;
    }

    public static FragmentPlaylistDetailBinding getBinding(PlaylistDetailFragment3 playlistDetailFragment2) {
        return playlistDetailFragment2.binding;
    }

    /**
     * Returns the same binding field as getBinding.
     */
    public static FragmentPlaylistDetailBinding getViewBinding(PlaylistDetailFragment3 playlistDetailFragment2) {
        return playlistDetailFragment2.binding;
    }

    @Override
    public void showShuffleModeMessage() {
        Toast.makeText(b9(), L9(R.string.ad_playing_in_shuffle_mode), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAction() {
        presenter3.handleAction();
    }

    @Override
    public String getPlaylistType() {
        return playlistId2;
    }

    @Override
    public void onMoreClick(int titleType) {

    }

    @Override
    public void hideLoading() {
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onPlaylistEmpty() {
        // Sends the opposite of the current state, the same request as onFavoriteClick.
        presenter3.updateFavorite(!favorite, playlistId2, originalTitle, amplitudeInfo);
    }

    @Override
    public void showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContentType(SellingContentType contentType) {
        NavigationHelper.startSellingActivity(yb(), contentType);
    }

    @Override
    public void onStopPlayback2() {
        // Does nothing unless ba() holds. Clearing enabled also changes what later reloads pass,
        // such as rotation and play.
        if (!ba()) return;
        enabled = false;
        presenter3.loadPlaylist(playlistId2, false, "", "", autoPlay, false);
    }

    @Override
    public void onPlaybackEnd() {
        getPresenter().handlePlaybackEnd();
    }

    @Override
    public void onRefreshToggled(boolean isShow, @Gm2 ImageView itemStreamSongListRefresh) {

    }

    @Override
    public void onViewReady(@sm2 View view, @lp2 Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        resetContent();
    }

    @Override
    public void onPlaybackStatusChanged(String playlistId, int playbackStatus, int bufferStatus, Object... params) {
        // params is only read when tracks are shown. It must hold a PlaylistProperty at 0 and a
        // ContentItem at 1, or the casts and indexing throw.
        if (items.isEmpty()) {
            return;
        }
        PlaylistProperty playlist = (PlaylistProperty) params[0];
        ContentItem playingTrack = (ContentItem) params[1];
        adapter.updatePlaybackState(playlist, playbackStatus, playingTrack, bufferStatus);
    }

    @Override
    public void onRetryRequested() {

    }

    @Override
    public PlaylistDetailContract.Presenter getPresenter() {
        return presenter3;
    }

    @Override
    public void bindUiData(PlaylistDetailUiData data) {
        // Screen event precedence: the two fixed library module names first, then sortType 1, then
        // the generic detail screen. playlistId must be non-null here.
        if (playlistId.equals(LibraryType.MY_UTA_BEST_50.getValue())) {
            TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.myUtaBest50Screen());
        } else if (playlistId.equals(LibraryType.DAILY_TOP_100.getValue())) {
            TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.dailyTop100Screen());
        } else if (data.sortType == 1) {
            TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.oneSongPlaylistScreen(amplitudeInfo.getExternalSourceValue()));
        } else {
            TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.playlistDetailScreen(amplitudeInfo.getExternalSourceValue()));
        }
        showContent();
        showLoadingFailed();
        favorite = data.favorite;
        originalTitle = data.title;
        adapter.setPlaylistInfo(originalTitle, PlaylistType.EDITORIAL.getValue());
        adapter.setPackageType(data.packageType);
        contextMenuHelper.setPlaylistId(getPlaylistType());
        contextMenuHelper.setPlaylistTitle(originalTitle);
        contextMenuHelper.setSource(ContextMenuScreen.PLAYLIST_DETAIL.getValue());
        contextMenuHelper.setComplexModule(amplitudeInfo.getComplexModuleValue());
        contextMenuHelper.setTrackingInfo(amplitudeInfo.getExternalSourceValue(), saveStatus, AmplitudeScreen.MOREBUTTON.getValue());

        // Kept for later playTracks calls.
        sortType = data.sortType;
        //title下方的图片源和background的图片源，如果为空，就不再加载显示
        String imageUrl = data.imageUrl;
        this.imageUrl = imageUrl;
        shareText = data.playlistInfo.getShareText();
        // When the URL is empty, the cover and background keep whatever they showed before.
        if (!StringUtils2.isNullOrEmpty(imageUrl)) {
            GlideImageLoader.loadImage(h9(), binding.coverImage, imageUrl, null);
            GlideImageLoader.loadBlurredImage(h9(), binding.backgroundImage, imageUrl, null, 25, 8);
        }

        binding.titleText.setText(data.title);
        setFavoriteState(data.playlistInfo.isLiked());
        // Marks the title selected 1500 ms after binding. The Handler uses the calling thread's
        // looper.
        Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            public void run() {
                if (getBinding(PlaylistDetailFragment3.this) == null) {//当页面销毁，binding变为null时，不再直接设置
                    return;
                }
                getViewBinding(PlaylistDetailFragment3.this).titleText.setSelected(true);
            }
        }, 1500);
        // The list is replaced wholesale, and scrolling is switched off when no tracks arrived.
        this.items.clear();
        this.items.addAll(data.tracks);
        adapter.x();
        setScrollingEnabled(this.items.size() > 0);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void setFavoriteState(boolean favorite) {
        // Field and icon change together, so the next toggle negates what the user sees.
        this.favorite = favorite;
        if (favorite) {
            binding.favoriteButton.setImageResource(R.drawable.ic_favorited_gray_experiment6744);
        } else {
            binding.favoriteButton.setImageResource(R.drawable.ic_favorite_gray_experiment6744);
        }
    }

    public void startDownload() {
        getPresenter().downloadPlaylist();
    }

    private void onPlayClick(View view) {
        playPlaylist();
    }

    private void onResumeClick(View view) {
        playPlaylist();
    }

    private void onDownloadClick(View view) {
        startDownload();
    }

    private void onFavoriteButtonClick(View view) {
        onFavoriteClick();
    }

    private void onShareClick(View view) {
        openShareDialog();
    }

    @Override
    public void showPurchaseState(PackageTypeParameter packageTypeParameter) {
        // Purchased state shows shareButton and hides socialShareButton. showPurchaseOffer does
        // the reverse.
        binding.actionLayout.setVisibility(View.VISIBLE);
        binding.socialShareButton.setVisibility(View.GONE);

        binding.favoriteButton.setVisibility(View.VISIBLE);
        binding.shareButton.setVisibility(View.VISIBLE);
        if (packageTypeParameter.getLikeValue()) {
            binding.favoriteButton.setImageResource(R.drawable.ic_favorited_white);
        } else {
            binding.favoriteButton.setImageResource(R.drawable.ic_favorite_white);
        }
    }

    @Override
    public void showPurchaseOffer(PackageTypeParameter packageTypeParameter) {
        binding.actionLayout.setVisibility(View.VISIBLE);
        binding.favoriteButton.setVisibility(View.VISIBLE);
        binding.socialShareButton.setVisibility(View.VISIBLE);
        binding.shareButton.setVisibility(View.GONE);
        if (packageTypeParameter.getLikeValue()) {
            binding.favoriteButton.setImageResource(R.drawable.ic_favorited_white);
        } else {
            binding.favoriteButton.setImageResource(R.drawable.ic_favorite_white);
        }
    }

    public void openShareDialog() {
        presenter3.sharePlaylist(imageUrl, playlistId2, originalTitle, shareText);
    }

    public void setCategoryTitle(String title) {
        // Stored as viewType, which is later passed as the view type to playTracks and song info.
        viewType = title;

    }

    @Override
    public void reportEvent(String playlistId, String folderLabel, int folderId, String folderType, String moduleName, String complexModule, String playlistNo, SearchCategoryContent amplitudeSearchCategoryContent) {
        // Only playlistId and moduleName are used; the remaining arguments are ignored.
        presenter3.openPlaylist(playlistId, moduleName);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reloads with the current enabled flag and the last flag false, unlike playPlaylist.
        presenter3.loadPlaylist(playlistId2, enabled, "", "", autoPlay, false);
    }

    public final String getScreenName() {
        return AmplitudeScreenName.PLAYLIST_DETAIL.getValue();
    }

    /**
     * Linear scan over all LibraryType values, matching by exact string equality.
     */
    public final boolean isLibraryType(String type) {
        LibraryType[] libraryTypes = LibraryType.values();
        for (LibraryType libraryType : libraryTypes) {
            if (libraryType.getValue().equals(type)) {
                return true;
            }
        }
        return false;
    }

    public void playPlaylist() {
        // Content is reset before loading. Only play and resume pass true as the last flag.
        resetContent();
        getPresenter().loadPlaylist(playlistId2, enabled, "", "", autoPlay, true);
    }

    @Override
    public void onPlaybackResume() {
        super.onPlaybackResume();
        // The only reload that forwards the real searchQuery and queryFrom instead of empty
        // strings.
        presenter3.loadPlaylist(playlistId2, enabled, searchQuery, queryFrom, autoPlay, true);
    }

    @Override
    public void setUpRecyclerView() {
        super.setUpRecyclerView();
        // Reads fields set by the static factories, so those must be assigned before the view is
        // set up.
        adapter.setCallback(this);
        adapter.setFolderId(folderId);
        adapter.setFolderType(folderType);
        adapter.setPlaylistId(playlistId2);
        adapter.setModuleName(playlistId);
        binding.socialShareButton.setOnClickListener(
                new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        NavigationHelper.startSocialShare(b9(), new PlaylistMenuViewModel.ShareContextMenu(getImageUrl(PlaylistDetailFragment3.this), getPlaylistId(PlaylistDetailFragment3.this), getPlaylistTitle(PlaylistDetailFragment3.this), getShareText(PlaylistDetailFragment3.this)));
                    }
                }
        );

        // Copies saveStatus into the collection. Fragments from createWithCollection pass the
        // field's default.
        amplitudeInfo.setFromSearch(saveStatus);

        // Local alias so the lambdas call the private click handlers.
        PlaylistDetailFragment3 fragment = this;
        binding.playButtonLayout.button.setOnClickListener((View view) -> fragment.onPlayClick(view));
        binding.resumeButtonLayout.button.setOnClickListener((View view) -> fragment.onResumeClick(view));
        binding.downloadButtonLayout.button.setOnClickListener((View view) -> fragment.onDownloadClick(view));
        binding.favoriteButton.setOnClickListener((View view) -> fragment.onFavoriteButtonClick(view));
        binding.shareButton.setOnClickListener((View view) -> fragment.onShareClick(view));
    }

    @Override
    public void onResult(AutogeneratedPlaylist autogeneratedPlaylist, String moduleName, String playlistNo) {

    }

    @Override
    public void onTrackPlay(@jp2 TrackInfo trackInfo, boolean isMyUtaRegistered, @jp2 String previewUrl, int position, @jp2 String playlistId, @Gm2 String moduleName, @Gm2 String playlistTitle, @Gm2 String playlistType, int trackOrder, @jp2 SearchCategoryContent amplitudeSearchCategoryContent) {

        // When the presenter asks to switch, the tapped song starts playing. Otherwise the full
        // song info screen opens.
        if (presenter3.shouldSwitchPlaylist(trackInfo)) {
            // Two module values go out: the tapped item's moduleName and this fragment's
            // moduleName field, which holds the seed song id.
            presenter3.playTracks(playlistId, trackInfo.tag.songId, queryFrom, folderType, sourceType, moduleName, this.moduleName, searchQuery, PlayBehaviorType.ON_DEMAND, sortType, amplitudeInfo, viewType);
            return;
        }

        // A fresh collection with empty middle values, built from the tapped item's module and
        // this fragment's saveStatus.
        AmplitudeInfoCollection info = new AmplitudeInfoCollection(moduleName, "", "", this.getAmplitudeId(), saveStatus);
        NavigationHelper.showSongInfoFull(this, trackInfo.tag.songId, playlistId, playlistTitle, playlistType, trackOrder, AmplitudeItemType.SONG_LIST_ITEM.getValue(), this.moduleName, this.playlistName, info, viewType);
    }

    @Override
    public void onPlayBehavior(@Gm2 String detailId, String folderType, @Gm2 String moduleName, @Gm2 PlayBehaviorType playBehaviorType) {
        // Ignores events for other playlists or when ba() is false. Nothing plays while the list
        // is empty.
        if (!ba() || !playlistId2.equals(detailId)) return;
        if (items.size() > 0) presenter3.playTracks(playlistId2, "", queryFrom, folderType, sourceType, moduleName, this.moduleName, searchQuery, playBehaviorType, sortType, amplitudeInfo, viewType);
    }

    @Override
    public void showPlayerStartup() {
        ToastUtils.showPlayerStartup(h9());
    }

    @Override
    public void logTrackAction(@jp2 TrackInfo trackInfo, @Gm2 String playlistType, @Gm2 String viewType) {
        // The tracking context must be set before handleTrackClick reads it. The parameter
        // viewType and the field viewType are both passed.
        trackManager.setTrackingContext(playlistId, getScreenName(), saveStatus, amplitudeInfo.getExternalSourceValue(), this.viewType);
        trackManager.handleTrackClick(trackInfo, SubscribeSource.PLAYLIST_DETAIL, viewType, playlistType, originalTitle, getPlaylistType(), amplitudeInfo);
    }

    @Override
    public void onItemSelected() {
        ((MainActivity) b9()).openRightDrawer();
    }

    public void onFavoriteClick() {
        presenter3.updateFavorite(!favorite, playlistId2, originalTitle, amplitudeInfo);
    }

    @Override
    public void onTrackFavoriteChanged(TrackInfo trackInfo) {
        presenter3.toggleTrackFavorite(trackInfo);
        // The action is read from trackInfo.locked after toggleTrackFavorite returns.
        FavoriteAction favoriteAction=trackInfo.locked? FavoriteAction.FAVORITE:FavoriteAction.UN_FAVORITE;
        TrackerRegistry.getSharedInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.songPreference(favoriteAction,trackInfo,playlistId2,originalTitle,playlistId,getAmplitudeId(), AmplitudeScreen.PLAYLISTDETAIL.getValue()));
    }

    @Override
    public void showFavoriteToast(boolean isFavoriteFromServer) {
        if (isFavoriteFromServer) {
            Toast.makeText(b9(), L9(R.string.add_to_favorite), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(b9(), L9(R.string.remove_from_favorite), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void releasePlayer() {
        contextMenuHelper.dismiss();
    }

    @Override
    public void onAuthStatusChanged(int authStatus, boolean isInGracePeriod, ContentItem trackProperty) {
        trackManager.handleAuthStatus(authStatus, isInGracePeriod, trackProperty, false);
    }

    @Override
    public void onSellingBannerShown(@sm2 OtherItem sellingBanner) {
        presenter3.handleSellingBannerClick();
    }

    public static class ModeConstants {
        public static final int MODE_NONE = 0;
        public static final int MODE_LIST = 2;
        public static final int MODE_GRID = 3;
    }
}

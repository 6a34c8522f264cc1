/*
 * Runs the screen where a user picks music for a new playlist. It shows browse sections, search
 * history and search results in two RecyclerViews, plus a snackbar that counts the selected
 * tracks. Lifecycle callbacks drive the injected presenter, which calls back through the
 * AddMusicView methods to choose which of the result list, history list, searching text, empty
 * state, loading and no-permission layouts is visible. Taps from both adapters either go to the
 * presenter or open a selection screen through Navigation, carrying the current isSearchMode. The
 * row lists are cleared and refilled in place, then the adapters are notified.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.lanretix.android.UtaPass.Navigation;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseFragment;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo;
import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo;
import com.lanretix.android.UtaPass.data.model.CandidatePlaylistInfo;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.SearchHistory;
import com.lanretix.android.UtaPass.di.app.Injectable;
import com.lanretix.android.UtaPass.event.MainEvent;
import com.lanretix.android.UtaPass.stream.search.searchhistory.SearchHistoryAdapter;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.view.ToolbarHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddMusicFragment extends BaseFragment implements Injectable, AddMusicAdapter.Callback,
        AddMusicView, SearchHistoryAdapter.Callback {

    @BindView(R.id.view_no_search_result_layout)
    LinearLayout emptyStateLayout;
    @BindView(R.id.find_local_music_layout)
    RelativeLayout layout;
    @BindView(R.id.find_local_music_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.find_local_music_toolbar)
    Toolbar toolbar;
    @BindView(R.id.find_local_music_search_toolbar)
    Toolbar findMusicToolbar;
    @BindView(R.id.find_local_music_history_view)
    RecyclerView searchHistoryView;
    @BindView(R.id.loading_layout)
    RelativeLayout loadingLayout;
    @BindView(R.id.view_no_read_permission_layout)
    LinearLayout noReadPermissionLayout;
    @BindView(R.id.find_local_music_searching_text)
    TextView searchingTextView;

    @Inject
    AddMusicPresenter presenter;


    /**
     * This is SearchView's own close button, looked up by id in initSearchView, which gives it a
     * custom image and click handler; the text watcher hides it whenever the query text becomes
     * empty.
     */
    private ImageView closeButton;
    private SearchView searchView;
    private Unbinder unbinder;
    private List<SearchHistory> historyList = new ArrayList<>();
    private AddMusicAdapter listAdapter;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Holds the rows for browse sections or search results. It is passed to the adapter once, and
     * initSearchList and initSectionList clear and refill it rather than replacing it.
     */
    private List<Object> listItems = new ArrayList<>();
    /**
     * Set to true by onSearching and false by initSectionList. initToolbar reads it to pick the
     * title, and the "see all" navigations pass it on to the next screen.
     */
    private boolean isSearchMode = false;
    /**
     * Created lazily by showSnackbar and reused for later counts. dismissSnackbar sets it back to
     * null so the next non-zero count builds a new one.
     */
    private Snackbar snackbar;

    public static AddMusicFragment newInstance() {
        return new AddMusicFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_find_local_music, container, false);

        // Binding must come before initUI, because every init step reads the @BindView fields.
        unbinder = ButterKnife.bind(this, view);

        initUI();
        return view;
    }

    @Override
    public void initUI() {
        initToolbar();

        initFindMusicToolbar();

        // This must run after initFindMusicToolbar, because it looks up the action_search item in
        // the menu that method inflates.
        initSearchView();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, the full notifyDataSetChanged refills swap rows at once instead
        // of animating each change.
        recyclerView.setItemAnimator(null);
        listAdapter = new AddMusicAdapter(listItems);
        listAdapter.setCallback(this);
        recyclerView.setAdapter(listAdapter);

        searchHistoryView.setLayoutManager(new LinearLayoutManager(getContext()));
        historyAdapter = new SearchHistoryAdapter();
        historyAdapter.setList(historyList);
        historyAdapter.setCallback(this);
        searchHistoryView.setAdapter(historyAdapter);

        // ADJUST_RESIZE shrinks the window while the keyboard is open, so the lists and the
        // snackbar stay above it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.startListenData();
        presenter.getIsInGracePeriod();
    }

    @Override
    public void onResume() {
        super.onResume();
        // searchView is already set by initUI from onCreateView. The text currently in the box
        // goes to the presenter along with the storage permission check.
        final String query = searchView.getQuery().toString();
        presenter.checkReadExternalStoragePermission(query);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with the check in onResume, so every resume runs the permission check again.
        presenter.resetCheckPermission();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pending presenter work is cancelled first, then data listening stops, mirroring
        // startListenData in onStart.
        presenter.cancel();
        presenter.stopListenData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissSnackbar();
        // The snackbar is dismissed before unbinding because dismissSnackbar resets padding on
        // layout. After unbind, ButterKnife clears the bound views, which is why the snackbar
        // callbacks check layout for null.
        unbinder.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is matched to the request by requestCode and handled entirely by the
        // presenter.
        presenter.onRequestPermissionResult(requestCode, grantResults);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initSearchList(List<Object> list) {
        // Only the permission and loading overlays are cleared and back navigation is restored.
        // Unlike initSectionList, this leaves isSearchMode and the history and empty-state
        // visibility as they are.
        noReadPermissionLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        toolbar.setNavigationOnClickListener(backOnClickListener);

        listItems.clear();
        listItems.addAll(list);
        listAdapter.notifyDataSetChanged();
    }


    @Override
    public void onReadPermissionDenied() {
        noReadPermissionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestReadExternalStoragePermission(int requestCode) {
        // Both storage permissions are requested in one dialog. The answer comes back in
        // onRequestPermissionsResult under the same requestCode.
        requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                requestCode);
    }

    @Override
    public void onSyncingLocalTrack() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initSectionList(List<Object> list) {
        // This returns the screen to browse mode: add-music title, result list visible, history
        // hidden but still laid out, keyboard closed, and overlays cleared.
        isSearchMode = false;
        toolbar.setTitle(getActivity().getResources().getString(R.string.add_music));

        recyclerView.setVisibility(View.VISIBLE);
        searchHistoryView.setVisibility(View.INVISIBLE);
        searchingTextView.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.GONE);

        showSoftKeyboard(false);

        noReadPermissionLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        toolbar.setNavigationOnClickListener(backOnClickListener);


        listItems.clear();
        listItems.addAll(list);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateGracePeriodStatus(boolean isGracePeriod) {
        listAdapter.setInGracePeriod(isGracePeriod);
    }

    @Override
    public void enableSaveMenu() {
        // This assumes the first item of the update_playlist menu has an action view containing a
        // TextView with id done. Enabling attaches the save listener and sets the gray text color.
        final View actionView = toolbar.getMenu().getItem(0).getActionView();
        final View doneView = actionView.findViewById(R.id.done);

        if (doneView != null
                && doneView instanceof TextView) {
            doneView.setOnClickListener(saveMusicOnClickListener);
            ((TextView) doneView).setTextColor(ContextCompat.getColor(getContext(), R.color.gray_dove));
        }
    }

    @Override
    public void disableSaveMenu() {
        // Disabling removes the click listener and dims the text to half-transparent white, so
        // taps on done do nothing.
        final View actionView = toolbar.getMenu().getItem(0).getActionView();
        final View doneView = actionView.findViewById(R.id.done);

        if (doneView != null
                && doneView instanceof TextView) {
            doneView.setOnClickListener(null);
            ((TextView) doneView).setTextColor(ContextCompat.getColor(getContext(), R.color.white_alpha_fifty));
        }
    }

    @Override
    public void startSelectSongFragment(String searchText, boolean isSearch) {
        // The song, MyUta, album-tracks and playlist-tracks screens all open through toSelectSong.
        // They differ only by the int passed (1, 2, 3 or 4 here and below) and, for 3 and 4, an
        // id.
        Navigation.toSelectSong(this, searchText, isSearch, 1, "");
    }

    @Override
    public void startSelectMyUtaFragment(String searchText, boolean isSearch) {
        Navigation.toSelectSong(this, searchText, isSearch, 2, "");
    }

    @Override
    public void startSelectArtistFragment(String searchText, boolean isSearch) {
        Navigation.toSelectArtist(this, searchText, isSearch);
    }

    @Override
    public void startSelectAlbumFragment(String searchText, boolean isSearch) {
        Navigation.toSelectAlbum(this, searchText, isSearch, "");
    }

    @Override
    public void startSelectPlaylistFragment(String searchText, boolean isSearch) {
        Navigation.toSelectPlaylist(this, searchText, isSearch);
    }

    @Override
    public void startSelectFLACFragment(String searchText, boolean isSearch) {
        Navigation.toSelectFLAC(this, searchText, isSearch);
    }

    @Override
    public void startSelectVideoFragment(String searchText, boolean isSearch) {
        Navigation.toSelectVideo(this, searchText, isSearch);
    }

    @Override
    public void startSelectArtistAlbumFragment(String artistId) {
        // The "see all" screens get empty search text and inherit whether the user arrived through
        // a search.
        final boolean isSearch = isSearchMode;
        Navigation.toSelectAlbum(this, "", isSearch, artistId);
    }

    @Override
    public void startSelectAlbumAudioFragment(String albumId) {
        final boolean isSearch = isSearchMode;
        Navigation.toSelectSong(this, "", isSearch, 3, albumId);
    }

    @Override
    public void startSelectPlaylistAudioFragment(String playlistId) {
        final boolean isSearch = isSearchMode;
        Navigation.toSelectSong(this, "", isSearch, 4, playlistId);
    }

    @Override
    public void showSnackbar(int numberOfAudio) {
        // A count of 0 removes the snackbar. Any other count, for example 3, picks the plural form
        // for 3 and also formats 3 into it.
        if (numberOfAudio == 0) {
            dismissSnackbar();
        } else {
            final String textMessage = getResources().getQuantityString(R.plurals.selected_track_item,
                    numberOfAudio, numberOfAudio);
            if (snackbar == null) {
                // LENGTH_INDEFINITE keeps the bar up until the count drops to 0 or the view is
                // destroyed. The callback adds bottom padding while it shows.
                this.snackbar = Snackbar.make(layout, textMessage, Snackbar.LENGTH_INDEFINITE);
                snackbar.addCallback(snackCallback);
            } else {
                snackbar.setText(textMessage);
            }
            snackbar.show();
        }
    }

    private void dismissSnackbar() {
        if (snackbar != null) {
            snackbar.dismiss();
            // The callback is removed right after dismiss, so its onDismissed may not reset the
            // padding. That is why the padding is cleared here directly.
            snackbar.removeCallback(snackCallback);
            if (layout != null) {
                layout.setPadding(0, 0, 0, 0);
            }
            snackbar = null;
        }
    }

    @Override
    public void onFinishSelect() {
        // Popping the back stack closes this screen once the presenter reports that the selection
        // is done.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void initSearchHistory(List<SearchHistory> list) {
        historyList.clear();
        historyList.addAll(list);
        historyAdapter.notifyDataSetChanged();

        // INVISIBLE keeps the result list's layout space while the history list covers it.
        recyclerView.setVisibility(View.INVISIBLE);
        searchHistoryView.setVisibility(View.VISIBLE);
        searchingTextView.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSearchFinish() {
        toolbar.setTitle(getActivity().getResources().getString(R.string.find_music));

        recyclerView.setVisibility(View.VISIBLE);
        searchHistoryView.setVisibility(View.GONE);
        searchingTextView.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSearching(String query) {
        // Setting the query with submit=false only fills the box, so onQueryTextSubmit does not
        // fire and start the search again. Clearing focus also hides the keyboard through the
        // focus listener.
        isSearchMode = true;

        searchView.setQuery(query, false);
        searchView.clearFocus();

        showState(false);
    }

    @Override
    public void onSearchResultEmpty() {
        showState(true);
    }

    private void initToolbar() {
        // On the first view isSearchMode is false. Because the field outlives the view, a
        // recreated view after back navigation shows the find-music title if the user was
        // searching.
        final int titleRes = isSearchMode ? R.string.find_music : R.string.add_music;
        ToolbarHelper.setDefault(getActivity(), toolbar, titleRes);
        toolbar.inflateMenu(R.menu.update_playlist);
        // Saving is wired to the done view's own click listener in enableSaveMenu, not to menu
        // item clicks.
        toolbar.setOnMenuItemClickListener(null);
    }

    private void initFindMusicToolbar() {
        findMusicToolbar.inflateMenu(R.menu.search_addmusic);
        findMusicToolbar.setNavigationIcon(R.drawable.ic_add_search);
    }

    protected void initSearchView() {
        final MenuItem searchMenuItem = findMusicToolbar.getMenu().findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        // The maximum width lets the search field fill the toolbar. It starts expanded and without
        // focus, so the keyboard does not open on entry.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconified(false);
        searchView.setQueryHint(getString(R.string.add_music_search_hint));
        searchView.setOnQueryTextListener(onQueryTextListener);
        searchView.setOnQueryTextFocusChangeListener(onQueryTextFocusListener);
        searchView.clearFocus();

        final TextView searchTextView = (TextView) searchView.findViewById(R.id.search_src_text);
        searchTextView.setTextSize(14.0F);
        searchTextView.setTextColor(ContextCompat.getColor(getContext(),
                android.R.color.black));
        searchTextView.setHintTextColor(ContextCompat.getColor(getContext(), R.color.black_alpha_twenty_four));

        closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.btn_close);
        closeButton.setOnClickListener(closeOnClickListener);
        closeButton.setVisibility(View.GONE);

        // This is the same search_src_text view styled above, cast to AutoCompleteTextView so the
        // watcher can be attached.
        final AutoCompleteTextView searchAutoCompleteTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        searchAutoCompleteTextView.addTextChangedListener(textWatcher);
    }

    /**
     * Both states hide the results and the history. isEmpty=true shows the no-result layout, and
     * false shows the searching text.
     */
    private void showState(boolean isEmpty) {
        searchingTextView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        emptyStateLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(View.INVISIBLE);
        searchHistoryView.setVisibility(View.GONE);
    }

    private void showSoftKeyboard(boolean isShow) {
        // Both directions act on searchView: showing uses it as the input target, and hiding uses
        // its window token.
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShow) {
            imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }
    }

    private View.OnClickListener backOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getActivity().onBackPressed();
        }
    };

    private SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            // Only submitting searches. Returning true marks the event as handled.
            presenter.startSearch(s);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            // Typing alone triggers nothing, because the change is consumed without a search.
            return true;
        }
    };

    private View.OnClickListener closeOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The button acts only when the trimmed query is non-empty, so a query of "  " leaves
            // it doing nothing. Otherwise it hides itself, lets SearchView handle iconifying, and
            // has the presenter clear the results.
            if (searchView.getQuery().toString().trim().length() > 0) {
                closeButton.setVisibility(View.GONE);
                searchView.setIconified(true);

                presenter.clearSearchResultList();
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // This is the only place that reacts to text edits. Emptying the box hides the custom
            // close button.
            if (TextUtil.isEmpty(charSequence)) {
                closeButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    private View.OnFocusChangeListener onQueryTextFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The event is logged on every focus change, whether focus is gained or lost. The
            // keyboard follows the focus state.
            Analytics.getInstance().trackEvent(Events.startSearchFromSearchHistory());
            showSoftKeyboard(hasFocus);
        }
    };

    private View.OnClickListener saveMusicOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The event is logged before the presenter adds the selected music. Completion comes
            // back through onFinishSelect.
            Analytics.getInstance().trackEvent(Events.finishCreatePlaylist());
            presenter.addSelectMusic();
        }
    };

    @Override
    public void onClickAddMusicSection(int type) {
        // Adapter callbacks can arrive after the fragment is detached, when getActivity would be
        // null, so each handler returns early in that case.
        if (!isAdded()) {
            return;
        }
        // Section types map as follows: 0 songs, 1 MyUta, 2 artists, 3 albums, 4 videos, 5 FLAC
        // and 6 playlists. Any other value is ignored. Types 0 and 1 log the same analytics event.
        switch (type) {
            case 0:
                Analytics.getInstance().trackEvent(Events.chooseAllSongsFromAddMusic());
                startSelectSongFragment("", false);
                break;
            case 1:
                Analytics.getInstance().trackEvent(Events.chooseAllSongsFromAddMusic());
                startSelectMyUtaFragment("", false);
                break;
            case 2:
                Analytics.getInstance().trackEvent(Events.chooseAllArtistsFromAddMusic());
                startSelectArtistFragment("", false);
                break;
            case 3:
                Analytics.getInstance().trackEvent(Events.chooseAllAlbumsFromAddMusic());
                startSelectAlbumFragment("", false);
                break;
            case 4:
                Analytics.getInstance().trackEvent(Events.chooseAllVideoAddMusic());
                startSelectVideoFragment("", false);
                break;
            case 5:
                Analytics.getInstance().trackEvent(Events.chooseAllFlacAddMusic());
                startSelectFLACFragment("", false);
                break;
            case 6:
                Analytics.getInstance().trackEvent(Events.chooseAllPlaylistsFromAddMusic());
                startSelectPlaylistFragment("", false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeleteAllSearchHistory() {
        if (!isAdded()) {
            return;
        }
        // Deleting all history passes 0 as the id, while single deletions pass the keyword's hash.
        presenter.deleteSearchHistory(0);
    }

    @Override
    public void onDeleteSearchHistoryItem(String keyWord) {
        if (!isAdded()) {
            return;
        }
        // The id is String.hashCode of the keyword. For example, "ab" gives 97*31+98 = 3105.
        int hashCodeId = keyWord.hashCode();
        presenter.deleteSearchHistory(hashCodeId);
    }

    @Override
    public void onClickSearchHistoryItem(String keyWord) {
        if (!isAdded()) {
            return;
        }
        Analytics.getInstance().trackEvent(Events.startSearchFromSearchHistoryWithNewPlaylist());
        presenter.startSearch(keyWord);
    }

    @Override
    public void onClickLocalMusicSection(int sectionType) {
        if (!isAdded()) {
            return;
        }

        // The presenter decides what a local-music section tap shows. No navigation happens here.
        presenter.findLocalMusicBySectionType(sectionType);
    }

    @Override
    public void onClickAddTrack(CandidateTrackInfo trackInfo) {
        if (!isAdded()) {
            return;
        }

        presenter.addTrack(trackInfo);
    }

    @Override
    public void onClickAddPlaylist(CandidatePlaylistInfo playlistInfo) {
        if (!isAdded()) {
            return;
        }
        presenter.addPlaylist(playlistInfo);
    }

    @Override
    public void onClickSeeAllPlaylistTracks(String playlistId) {
        if (!isAdded()) {
            return;
        }
        startSelectPlaylistAudioFragment(playlistId);
    }

    @Override
    public void onClickAddAlbum(CandidateAlbumInfo albumInfo) {
        if (!isAdded()) {
            return;
        }
        presenter.addAlbum(albumInfo);
    }

    @Override
    public void onClickSeeAllAlbumTracks(String albumId) {
        if (!isAdded()) {
            return;
        }
        startSelectAlbumAudioFragment(albumId);
    }

    @Override
    public void onClickAddArtist(CandidateArtistInfo artistInfo) {
        if (!isAdded()) {
            return;
        }
        presenter.addArtist(artistInfo);
    }

    @Override
    public void onClickSeeAllArtistAlbums(String artistId) {
        if (!isAdded()) {
            return;
        }
        startSelectArtistAlbumFragment(artistId);
    }

    /**
     * While the snackbar is visible, the root layout gets bottom padding equal to the bar's
     * height, so the last rows can scroll above it. The padding returns to 0 on dismissal. Both
     * handlers skip the update if the views are already unbound.
     */
    private final BaseTransientBottomBar.BaseCallback<Snackbar> snackCallback = new BaseTransientBottomBar.BaseCallback<Snackbar>() {
        @Override
        public void onShown(Snackbar snackbar) {
            if (layout == null) {
                return;
            }
            layout.setPadding(0, 0, 0, snackbar.getView().getHeight());
            super.onShown(snackbar);
        }

        @Override
        public void onDismissed(Snackbar transientBottomBar, int event) {
            if (layout == null) {
                return;
            }
            layout.setPadding(0, 0, 0, 0);
            super.onDismissed(transientBottomBar, event);
        }
    };

    @OnClick(R.id.permission_setting_btn)
    public void onClickPermissionSettings() {
        // Opening permission settings is left to whoever handles MainEvent on the default
        // EventBus.
        EventBus.getDefault().post(new MainEvent(10));
    }
}

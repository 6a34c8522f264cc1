/*
 * Abstract screen that lists local music for picking tracks under a search bar, and passes each
 * user action to a SelectMusicContract.Presenter set through setPresenter. onCreateView binds the
 * views and builds both adapters. onResume then asks the presenter for the full list or, when a
 * query is kept, for the same search again, and onStop cancels its work. The presenter answers
 * through initList, initSearchHistory, onSearching, onSearchResultEmpty and onSearchFinish, each
 * of which shows one of four areas: the result list, the history list, the searching text or the
 * empty state. The selected-track count drives the snackbar and whether the Done button reacts.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseFragment;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo;
import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo;
import com.lanretix.android.UtaPass.data.model.CandidatePlaylistInfo;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.SearchHistory;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.AddMusicFragment;
import com.lanretix.android.UtaPass.stream.search.searchhistory.SearchHistoryAdapter;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.view.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectMusicFragment extends BaseFragment
        implements SelectMusicAdapter.Callback, SelectMusicContract.View, SearchHistoryAdapter.Callback {
    /**
     * Major view component
     */
    @BindView(R.id.find_local_music_layout)
    protected RelativeLayout layout;
    @BindView(R.id.find_local_music_toolbar)
    protected Toolbar toolbar;                       /* First toolbar with the Done button */
    @BindView(R.id.find_local_music_search_toolbar)
    protected Toolbar findMusicToolbar;              /* Second toolbar with the search view */
    @BindView(R.id.find_local_music_recycler_view)
    protected RecyclerView recyclerView;
    @BindView(R.id.find_local_music_history_view)
    protected RecyclerView searchHistoryView;
    @BindView(R.id.find_local_music_searching_text)
    protected TextView searchingTextView;
    @BindView(R.id.view_no_search_result_layout)
    protected LinearLayout emptyStateLayout;
    @BindView(R.id.loading_layout)
    protected RelativeLayout loadingLayout;
    @BindView(R.id.view_no_read_permission_layout)
    protected LinearLayout noReadPermissionLayout;

    /* Core class for handle search events */
    private SearchView searchView;
    private ImageView closeButton;

    /**
     * Built in initUI over listItems itself, so initList refills that list in place and then only
     * needs notifyDataSetChanged.
     */
    protected SelectMusicAdapter selectMusicAdapter;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Shared with historyAdapter by reference; initSearchHistory replaces its contents, never the
     * list object.
     */
    private List<SearchHistory> historyList = new ArrayList<>();
    protected List listItems = new ArrayList();
    /**
     * Created on the first non-zero count and reused for later counts; dismissSnackbar sets it
     * back to null.
     */
    private Snackbar snackbar;

    /**
     * Must be set through setPresenter before the screen resumes, because onResume, onStop and
     * every listener call it without a null check.
     */
    SelectMusicContract.Presenter presenter;

    public boolean isSearchMode;

    /**
     * Last search text, set in onSearching and cleared by the close button; while it is non-empty,
     * onResume repeats the search.
     */
    public String query; // Store the previous search query

    private Unbinder unbinder;

    protected void setPresenter(SelectMusicContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.fragment_find_local_music, container, false);
        unbinder = ButterKnife.bind(this, v);
        initUI();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back with a kept query restores the search results instead of the full list.
        if (TextUtil.isEmpty(query)) {
            presenter.loadList();
        } else {
            presenter.startSearch(query);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The snackbar goes before unbinding, while layout is still set, so its padding can be
        // reset.
        dismissSnackbar();
        unbinder.unbind();
    }

    @Override
    public void initUI() {
        // initSearchView reads the search_addmusic menu that initFindMusicToolbar inflates, so
        // these calls must stay in this order.
        initToolbar();
        initFindMusicToolbar();
        initSearchView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        selectMusicAdapter = new SelectMusicAdapter(listItems, this);
        recyclerView.setAdapter(selectMusicAdapter);
        // With no animator, notifyDataSetChanged redraws rows without change animations.
        recyclerView.setItemAnimator(null);

        searchHistoryView.setLayoutManager(new LinearLayoutManager(getContext()));
        historyAdapter = new SearchHistoryAdapter();
        historyAdapter.setList(historyList);
        historyAdapter.setCallback(this);
        searchHistoryView.setAdapter(historyAdapter);
    }

    @Override
    public void initToolbar() {
        ToolbarHelper.setDefault(getActivity(), toolbar, 0);
        toolbar.inflateMenu(R.menu.update_playlist);
        // Menu item clicks are not used; the Done view inside the item's action view gets its own
        // listener in enableSaveMenu.
        toolbar.setOnMenuItemClickListener(null);
    }

    @Override
    public void enableSaveMenu() {
        // Needs the update_playlist menu from initToolbar, with the Done view in the action view
        // of its first item; it attaches the save listener and uses the gray_dove color.
        View menuDoneButton = toolbar.getMenu().getItem(0).getActionView().findViewById(R.id.done);

        if (menuDoneButton != null && menuDoneButton instanceof TextView) {
            menuDoneButton.setOnClickListener(saveMusicOnClickListener);
            ((TextView) menuDoneButton).setTextColor(ContextCompat.getColor(getContext(), R.color.gray_dove));
        }
    }

    @Override
    public void disableSaveMenu() {
        // Detaches the save listener so taps do nothing, and switches the text to the
        // gray_dove_alpha_fifty color.
        View menuDoneButton = toolbar.getMenu().getItem(0).getActionView().findViewById(R.id.done);

        if (menuDoneButton != null && menuDoneButton instanceof TextView) {
            menuDoneButton.setOnClickListener(null);
            ((TextView) menuDoneButton).setTextColor(ContextCompat.getColor(getContext(), R.color.gray_dove_alpha_fifty));
        }
    }

    private View.OnClickListener saveMusicOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.addSelectMusic();
        }
    };

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initList(List items) {
        // Returning to the plain list hides every other state view and closes the keyboard.
        isSearchMode = false;
        recyclerView.setVisibility(View.VISIBLE);
        searchHistoryView.setVisibility(View.GONE);
        searchingTextView.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.GONE);
        showSoftKeyboard(false);
        noReadPermissionLayout.setVisibility(View.GONE);
        this.listItems.clear();
        this.listItems.addAll(items);
        selectMusicAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSnackbar(int count) {
        // For count 3 the plural resource gives the text for 3 items and the bar stays until
        // dismissed; a later count of 5 only changes the text of the same bar, and a count of 0
        // removes it.
        if (count == 0) {
            dismissSnackbar();
        } else {
            String text = getResources()
                    .getQuantityString(R.plurals.selected_track_item, count, count);
            if(snackbar == null) {
                snackbar = Snackbar.make(layout, text, Snackbar.LENGTH_INDEFINITE);
                snackbar.addCallback(this.snackCallback);
            } else {
                snackbar.setText(text);
            }
            snackbar.show();
        }
    }

    private void dismissSnackbar() {
        if (snackbar != null) {
            snackbar.dismiss();
            // The callback is removed right after dismiss, so the padding is reset here instead of
            // relying on onDismissed.
            snackbar.removeCallback(snackCallback);
            if (layout != null) {
                layout.setPadding(0, 0, 0, 0);
            }
            snackbar = null;
        }
    }

    /**
     * Keeps the list clear of the bar: on show the layout gets bottom padding equal to the bar's
     * height, on dismiss it returns to zero. Both methods check layout because unbinding in
     * onDestroyView sets it to null.
     */
    private final BaseTransientBottomBar.BaseCallback<Snackbar> snackCallback =
            new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                @Override
                public void onShown(Snackbar sb) {
                    if (layout == null) return;
                    layout.setPadding(0, 0, 0, sb.getView().getHeight());
                    super.onShown(sb);
                }

                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    if (layout == null) return;
                    layout.setPadding(0, 0, 0, 0);
                    super.onDismissed(transientBottomBar, event);
                }
            };


    @Override
    public void onClickAddTrack(CandidateTrackInfo candidateTrackInfo) {

    }

    @Override
    public void onClickAddAlbum(CandidateAlbumInfo candidateAlbumInfo) {}

    @Override
    public void onClickAddArtist(CandidateArtistInfo translationInfo) {}

    @Override
    public void onClickAddPlaylist(CandidatePlaylistInfo candidatePlaylistInfo) {

    }

    @Override
    public void onClickSeeAllAlbumTracks(String albumId) {}

    @Override
    public void onClickSeeAllPlaylistTracks(String playlistId) {}

    @Override
    public void onClickSeeAllArtistAlbums(String artistId) {}

    /**
     * POP_BACK_STACK_INCLUSIVE pops every entry above the one named after AddMusicFragment, and
     * that entry too.
     */
    @Override
    public void onFinishSelect() {
        // Back to the add music screen
        getActivity().getSupportFragmentManager().popBackStack(AddMusicFragment.class.getSimpleName(),
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /* Search history */
    @Override
    public void initSearchHistory(List<SearchHistory> historyEntityList) {
        // The history replaces the results; the result list becomes INVISIBLE rather than GONE, so
        // it keeps its layout space.
        historyList.clear();
        historyList.addAll(historyEntityList);
        historyAdapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.INVISIBLE);
        searchHistoryView.setVisibility(View.VISIBLE);
        searchingTextView.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.GONE);
    }

    /* Search Callback */
    @Override
    public void onSearchFinish() {
        recyclerView.setVisibility(View.VISIBLE);
        searchHistoryView.setVisibility(View.GONE);
        searchingTextView.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSearching(String query) {
        // setQuery with submit false only updates the field text, so it does not fire
        // onQueryTextSubmit and start the same search again.
        this.query = query;
        searchView.setQuery(this.query, false);

        // Prevent keyboard auto popup
        searchView.clearFocus();
        // Shows the searching text while the results load.
        showState(false);
    }

    @Override
    public void onSearchResultEmpty() {
        showState(true);
    }

    /* History Callback */
    @Override
    public void onDeleteAllSearchHistory() {
        // Each history callback is dropped when the fragment is no longer attached to an activity.
        if (!isAdded()) {
            return;
        }

        // Clearing everything passes id 0, while a single item passes its query's hashCode.
        presenter.deleteSearchHistory(0);

    }

    @Override
    public void onDeleteSearchHistoryItem(String query) {
        if (!isAdded()) {
            return;
        }

        presenter.deleteSearchHistory(query.hashCode());

    }

    @Override
    public void onClickSearchHistoryItem(String query) {
        if (!isAdded()) {
            return;
        }

        // The event is logged before the search starts, even though startSearch then ignores a
        // blank query.
        Analytics.getInstance().trackEvent(Events.startSearchFromSearchHistoryWithNewPlaylist());

        presenter.startSearch(query);

    }

    /**
     * Both branches use searchView, so this may run only after initSearchView; hiding uses its
     * window token.
     */
    private void showSoftKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (show) {
            imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }
    }

    /* Control view */
    private void showState(boolean isNoResult) {
        // true shows the empty state and false the searching text; either way the result list
        // turns INVISIBLE and the history is hidden.
        searchingTextView.setVisibility(isNoResult ? View.GONE : View.VISIBLE);
        emptyStateLayout.setVisibility(isNoResult ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(View.INVISIBLE);
        searchHistoryView.setVisibility(View.GONE);
    }

    /* Initialize second toolbar */
    private void initFindMusicToolbar() {
        findMusicToolbar.inflateMenu(R.menu.search_addmusic);
        findMusicToolbar.setNavigationIcon(R.drawable.ic_add_search);

        // Hide it in the search result page
        findMusicToolbar.setVisibility(isSearchMode ? View.GONE : View.VISIBLE);
    }

    /* Initialize search view */
    private void initSearchView() {

        //Assign the action view
        searchView = (SearchView) findMusicToolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Integer.MAX_VALUE lets the field take the toolbar's full width.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        //Make it default open
        searchView.setIconified(false);

        searchView.setQueryHint(getString(R.string.add_music_search_hint));

        searchView.setOnQueryTextListener(onQueryTextListener);

        searchView.setOnQueryTextFocusChangeListener(onQueryTextFocusListener);

        // Dropping focus right after opening the field stops the focus listener from raising the
        // keyboard.
        searchView.clearFocus();

        // Customize it
        TextView searchEditText = (TextView) searchView.findViewById(R.id.search_src_text);
        // Size is in sp, the default unit of setTextSize(float).
        searchEditText.setTextSize(14);
        searchEditText.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        searchEditText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.black_alpha_twenty_four));

        // setOnClickListener replaces any click listener the SearchView had on this button, so
        // closeOnClickListener alone decides what it does; the button starts hidden.
        closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(closeOnClickListener);
        closeButton.setVisibility(View.GONE);

        // Same view as searchEditText, looked up again as an AutoCompleteTextView to attach the
        // watcher.
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        autoCompleteTextView.addTextChangedListener(textWatcher);

    }

    private SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Fire search
            presenter.startSearch(query);
            // Returning true marks the submit as handled, so SearchView runs no default action.
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // No-op
            return true;
        }
    };

    private View.OnClickListener closeOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Acts only on a non-blank query: query becomes null so onResume loads the full list,
            // the search view is iconified, and the presenter shows the history or, when none is
            // stored, the full list.
            if (searchView.getQuery().toString().trim().length() > 0) {
                // Clear text
                query = null;
                searchView.setIconified(true);
                presenter.clearSearchResultList();
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Hides the close button as soon as the field becomes empty.
            if (TextUtil.isEmpty(s)) {
                closeButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private View.OnFocusChangeListener onQueryTextFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean b) {
            // Gaining focus raises the keyboard and losing it hides the keyboard.
            showSoftKeyboard(b);
        }
    };
}

/*
 * Fragment for creating or editing a playlist: a title field above a draggable list of candidate
 * tracks, with user actions forwarded to CreatePlaylistPresenter. onCreateView inflates the
 * binding and runs initUI, which builds the adapter over trackItems. onViewCreated then reads the
 * action type and playlist id from the navigation graph's argument defaults and sets up the
 * toolbar, so it relies on initUI having run first. Each onResume asks the presenter for the
 * create or edit track list, and view callbacks such as initTrackList refill the shared list.
 * onStart requests tier and grace status, onStop cancels presenter work, and onDestroy clears the
 * selection.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavArgument;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.lanretix.android.UtaPass.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.CreatePlaylistPresenter;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.CreatePlaylistView;
import com.lanretix.android.UtaPass.databinding.FragmentCreatePlaylistBinding;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.ItemMoveCallback;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.OnStartDragListener;
import com.lanretix.android.UtaPass.data.model.PlaylistActionType;
import unnamed.StringUtils2;
import com.lanretix.android.UtaPass.base.BaseFragment;
import unnamed.ToastUtils;
import com.lanretix.android.UtaPass.util.DialogUtil;
import com.lanretix.android.UtaPass.di.app.Injectable;
import unnamed.ToolbarHelper2;
import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;

public class CreatePlaylistFragment extends BaseFragment implements CreatePlaylistView, CreatePlaylistAdapter.Callback, Injectable {
    public final String TAG = CreatePlaylistFragment.class.getSimpleName();
    @Inject
    public CreatePlaylistPresenter presenter;
    public FragmentCreatePlaylistBinding binding;
    public final int orientation = 1;
    public CreatePlaylistAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * The adapter holds this same list object, so initTrackList refills it in place instead of
     * replacing it.
     */
    public List trackItems = new ArrayList<>();
    public ItemTouchHelper itemTouchHelper;
    /**
     * Any scroll state change, including the start of a drag or fling, closes the keyboard.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            hideKeyboard();
        }
    };
    /**
     * Given to the adapter for track rows. itemTouchHelper is created in initUI, so a drag can
     * start only after initUI has run.
     */
    public OnStartDragListener dragListener = new OnStartDragListener() {
        @Override
        public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
            hideKeyboard();
            itemTouchHelper.startDrag(viewHolder);
        }
    };
    public ItemMoveCallback dragCallback;
    public PlaylistActionType playlistActionType;
    public String editPlaylistId;
    /**
     * The close icon, the back press and a confirmed discard all end the screen through
     * presenter.finishedPlaylist.
     */
    public View.OnClickListener navigationClickListener = view -> presenter.finishedPlaylist();
    /**
     * Save sends the title trimmed at both ends and the adapter's live item list in its current,
     * possibly dragged, order.
     */
    public View.OnClickListener doneClickListener = view -> presenter.clickCreatePlaylist(
            playlistActionType,
            editPlaylistId,
            binding.createPlaylistTitle.getText().toString().trim(),
            adapter.getItems()
    );

    public TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // While a local playlist is being edited, an empty title disables save and any text
            // enables it. In every other mode, leading whitespace is stripped instead. Changing
            // the Editable re-enters afterTextChanged, so "  Mix" becomes " Mix" and then "Mix".
            if (PlaylistActionType.EDIT_LOCAL_PLAYLIST == playlistActionType) {
                if (StringUtils2.isNullOrEmpty(editable)) {
                    disableSaveMenu();
                } else {
                    enableSaveMenu();
                }
            } else {
                trimLeadingWhitespace();
            }
        }
    };

    /**
     * Needs playlistActionType to be read already: both edit types get the edit title, and the
     * other types get the add title.
     */
    private void setupToolbar() {
        ToolbarHelper2.applyStatusBarInset(binding.createPlaylistToolbar, true);
        if (PlaylistActionType.EDIT_LOCAL_PLAYLIST == playlistActionType || PlaylistActionType.EDIT_STREAM_PLAYLIST == playlistActionType) {
            binding.createPlaylistToolbar.setTitle(getString(R.string.edit_playlist));
        } else {
            binding.createPlaylistToolbar.setTitle(getString(R.string.add_playlist_title));
        }
        binding.createPlaylistToolbar.setNavigationIcon(R.drawable.btn_close_dark);
        binding.createPlaylistToolbar.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.gray_dove));
        binding.createPlaylistToolbar.setNavigationOnClickListener(navigationClickListener);
        binding.createPlaylistToolbar.inflateMenu(R.menu.create_playlist);
        // No menu item listener is used; the done view inside the item's action view gets its own
        // click listener from enableSaveMenu.
        binding.createPlaylistToolbar.setOnMenuItemClickListener(null);
        // Save starts enabled in every mode, including edit-local before the title watcher has
        // seen any change.
        enableSaveMenu();
    }

    /**
     * Removes one leading whitespace character per call; the watcher re-entering handles any
     * further ones.
     */
    public final void trimLeadingWhitespace() {
        String currentText = binding.createPlaylistTitle.getText().toString();
        if (!StringUtils2.isNullOrEmpty(currentText) && Character.isWhitespace(currentText.charAt(0))) {
            binding.createPlaylistTitle.getText().replace(0, 1, "");
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onClickAddMusic() {
        startAddMusicFragment();
    }

    /**
     * Local create and local edit go to the local music picker; every other type, including null,
     * goes to the streaming picker.
     */
    @Override
    public void startAddMusicFragment() {
        hideKeyboard();
        if (PlaylistActionType.CREATE_LOCAL_PLAYLIST == playlistActionType ||
                PlaylistActionType.EDIT_LOCAL_PLAYLIST == playlistActionType) {
            Navigation.findNavController(getView()).navigate(R.id.addMusicFragment);
        } else {
            Navigation.findNavController(getView()).navigate(R.id.addStreamMusicFragment);
        }
    }

    @Override
    public void onCheckedDeleteTrackItem(CandidateTrackInfo candidateTrackInfo) {
        // Ignored when the fragment is not attached, so a late row callback cannot reach the
        // presenter or the keyboard.
        if (!isAdded()) {
            return;
        }

        hideKeyboard();
        presenter.addCheckedDeleteTrackItems(candidateTrackInfo);
    }

    @Override
    public void onUnCheckedDeleteTrackItem(CandidateTrackInfo candidateTrackInfo) {
        if (!isAdded()) {
            return;
        }

        hideKeyboard();
        presenter.removeCheckedDeleteTrackItems(candidateTrackInfo);
    }

    @Override
    public void showMyPlaylistLimitDialog(int limitCount) {
        DialogUtil.showMyPlaylistLimitDialog(getContext(), limitCount);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared when the view goes away; enableSaveMenu, disableSaveMenu and the delayed
        // keyboard task check for null before using it.
        binding = null;
    }

    @Override
    public void enableDeleteButton() {
        binding.deleteSongButton.setClickable(true);
        binding.deleteSongButton.setTextColor(ContextCompat.getColor(getContext(), R.color.blaze_orange));
    }

    /**
     * Runs from onCreateView, before playlistActionType has been read, so nothing set up here
     * depends on the mode.
     */
    @Override
    public void initUI() {
        binding.createPlaylistTitle.addTextChangedListener(titleWatcher);
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new CreatePlaylistAdapter(trackItems);
        adapter.setDragStartListener(dragListener);
        adapter.setListener(this);
        binding.createPlaylistRecyclerView.setLayoutManager(layoutManager);
        binding.createPlaylistRecyclerView.setAdapter(adapter);
        // With a null animator, moves and removals apply without animation.
        binding.createPlaylistRecyclerView.setItemAnimator(null);
        binding.createPlaylistRecyclerView.addOnScrollListener(scrollListener);

        dragCallback = new ItemMoveCallback(adapter) {
            @Override
            public void onMoved(
                    RecyclerView recyclerView,
                    RecyclerView.ViewHolder viewHolder,
                    int fromPos,
                    RecyclerView.ViewHolder target,
                    int toPos,
                    int x,
                    int y
            ) {
                // After the super call, the presenter gets the adapter's current list, so it
                // follows every drag step.
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);

                presenter.updateCandidateTrackList(adapter.getItems());
            }
        };

        dragCallback.setStartPosition(1);
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(binding.createPlaylistRecyclerView);
        // ADJUST_PAN pans the window to keep the focused field visible when the keyboard opens,
        // instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        showKeyboardDelayed();
    }

    /**
     * Bound to the delete button in onViewCreated; it leads to deleteSelectTrackList on the
     * presenter.
     */
    public final void onSaveClicked(View view) {
        submitPlaylist();
    }

    public void submitPlaylist() {
        if (!isAdded()) {
            return;
        }
        presenter.deleteSelectTrackList();
    }

    public final void hideKeyboard() {
        if (binding.createPlaylistTitle == null) return;

        InputMethodManager imm = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the title field's window token with no flags, so the keyboard closes whichever row
        // or field triggered the call.
        imm.hideSoftInputFromWindow(binding.createPlaylistTitle.getWindowToken(), 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The values are the graph's argument defaults, not a Bundle passed to this fragment.
        Map argumentList = Navigation.findNavController(view).getGraph().getArguments();
        playlistActionType = (PlaylistActionType)
                ((NavArgument) argumentList.get("playlistActionType")).getDefaultValue();
        editPlaylistId = (String)
                ((NavArgument) argumentList.get("editPlaylistId")).getDefaultValue();

        // The adapter exists here because onCreateView ran initUI before this callback.
        adapter.setPlaylistActionType(playlistActionType);
        setupToolbar();
        binding.deleteSongButton.setOnClickListener(this::onSaveClicked);

    }

    public void showDiscardDialog() {
        // Confirming the discard dialog ends the screen the same way the close button does.
        ToastUtils.showDiscardDialog(getContext(), dialog -> {
            onDiscardConfirmed(dialog);
        });
    }

    @Override
    public void showMyPlaylistSongLimitDialog(int playlistSongLimit) {
        ToastUtils.showPlaylistSongLimitDialog(getContext(), playlistSongLimit);
    }

    @Override
    public void showMyPlaylistApiErrorDialog() {
        DialogUtil.showMyStreamPlaylistApiErrorDialog(getContext(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back presses go to the presenter instead of popping the stack; the callback is tied to
        // the view lifecycle owner, so it is removed with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                presenter.finishedPlaylist();
            }
        });
        setHasOptionsMenu(true);
        binding = FragmentCreatePlaylistBinding.inflate(inflater, container, false);
        initUI();
        return binding.getRoot();
    }

    @Override
    public void initTrackList(String playlistTitle, List listItems) {
        if (!isAdded()) {
            return;
        }

        // The presenter's title is written only into an empty field, so the reload on every
        // onResume keeps what the user has typed.
        if (playlistTitle != null && StringUtils2.isNullOrEmpty(binding.createPlaylistTitle.getText().toString())) {
            binding.createPlaylistTitle.setText(playlistTitle);
        }

        // Refills in place because the adapter holds this same list object; notifyDataSetChanged
        // also rebinds rows with the latest tier and grace flags.
        trackItems.clear();
        trackItems.addAll(listItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAddPlaylistToast() {
        if (!isAdded()) {
            return;
        }

        Toast.makeText(getContext(), getString(R.string.add_track_to_playlist), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFinishedPlaylist() {
        if (!isAdded()) {
            return;
        }

        // Ends the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void loadTrackList() {
        // Any type other than the two edit types, including null, loads the selection for a new
        // playlist; edit types load the list for editPlaylistId.
        if (PlaylistActionType.EDIT_LOCAL_PLAYLIST != playlistActionType && PlaylistActionType.EDIT_STREAM_PLAYLIST != playlistActionType) {
            KKDebug.d(TAG, "CREATE_PLAYLIST");
            presenter.loadSelectTrackList(playlistActionType);
        } else {
            KKDebug.d(TAG, "EDIT_PLAYLIST");
            presenter.loadEditPlaylistTrackList(editPlaylistId, playlistActionType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list reflects the presenter's current selection each
        // time the screen returns.
        loadTrackList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The selection is cleared only when the fragment is destroyed, so it survives stop and
        // resume cycles.
        presenter.clearAllSelectTrackList();
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.getIsHighTierUser();
        presenter.getIsInGracePeriod();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops pending presenter work whenever the fragment stops.
        presenter.cancel();
    }

    @Override
    public void updateGracePeriodStatus(boolean isInGracePeriod) {
        // Only stores the flag; rows pick it up when they are next bound, for example after
        // initTrackList's notifyDataSetChanged.
        adapter.setInGracePeriod(isInGracePeriod);
    }

    @Override
    public void updateHighTierUser(boolean isHighTierUser) {
        adapter.setHighTierUser(isHighTierUser);
    }

    @Override
    public void disableDeleteButton() {
        binding.deleteSongButton.setClickable(false);
        binding.deleteSongButton.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_light));
    }

    public final void onDiscardConfirmed(DialogInterface dialog) {
        presenter.finishedPlaylist();
    }

    @Override
    public void enableSaveMenu() {
        if (binding != null) {
            // The save control is the done view inside the first menu item's action view; enabling
            // attaches doneClickListener and uses the normal color.
            View done = binding.createPlaylistToolbar.getMenu().getItem(0).getActionView().findViewById(R.id.done);
            if (done instanceof TextView) {
                done.setOnClickListener(doneClickListener);
                ((TextView) done).setTextColor(ContextCompat.getColor(getContext(), R.color.gray_dove));
            }
        }
    }

    @Override
    public void disableSaveMenu() {
        if (binding != null) {
            View done = binding.createPlaylistToolbar.getMenu().getItem(0).getActionView().findViewById(R.id.done);
            if (done instanceof TextView) {
                // Disabling removes the listener and dims the color, so taps on save do nothing
                // until enableSaveMenu runs again.
                done.setOnClickListener(null);
                ((TextView) done).setTextColor(ContextCompat.getColor(getContext(), R.color.gray_dove_alpha_fifty));
            }
        }
    }

    /**
     * Waits 400 ms before showing the keyboard. The runnable runs later, so it re-checks getActivity()
     * before use.
     */
    public final void showKeyboardDelayed() {
        // Delay for 400ms
        binding.createPlaylistTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Show the keyboard
                if (getActivity() == null || binding == null) return;
                InputMethodManager imm = (InputMethodManager) getActivity().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.createPlaylistTitle, 0);
            }
        }, 400);
    }
}

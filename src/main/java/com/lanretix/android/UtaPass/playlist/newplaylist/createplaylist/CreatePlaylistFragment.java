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

import androidx.navigation.d;
import androidx.navigation.s;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m;

import com.lanretix.android.UtaPass.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.CreatePlaylistPresenter;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.CreatePlaylistView;
import unnamed.FragmentCreatePlaylistBinding;
import javax.inject.Inject;
import unnamed.ItemMoveCallback;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.OnStartDragListener;
import com.lanretix.android.UtaPass.data.model.PlaylistActionType;
import unnamed.StringUtils2;
import com.lanretix.android.UtaPass.base.BaseFragment;
import unnamed.ToastUtils;
import unnamed.ToolbarHelper2;
import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;

/**
 * Screen for creating or editing a playlist. The mode comes from the playlistActionType navigation
 * argument and changes the title, the add-music target and what gets loaded.
 */
public class CreatePlaylistFragment extends BaseFragment implements CreatePlaylistView, CreatePlaylistAdapter.Listener, MvpCallback {
    public final String TAG = CreatePlaylistFragment.class.getSimpleName();
    @Inject
    public CreatePlaylistPresenter presenter;
    public FragmentCreatePlaylistBinding binding;
    public final int orientation = 1;
    public CreatePlaylistAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * The adapter is given this same list instance in initViews, so it must be refilled in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    public List trackItems = new ArrayList<>();
    public m itemTouchHelper;
    public RecyclerView.v scrollListener = new RecyclerView.v() {
        @Override
        public void a(RecyclerView recyclerView, int newState) {
            super.a(recyclerView, newState);
            hideKeyboard();
        }
    };
    /**
     * itemTouchHelper is only assigned in initViews, so a drag must not start before that has run.
     */
    public OnStartDragListener dragListener = new OnStartDragListener() {
        @Override
        public void onStartDrag(RecyclerView.H viewHolder) {
            hideKeyboard();
            itemTouchHelper.H(viewHolder);
        }
    };
    public ItemMoveCallback dragCallback;
    public PlaylistActionType playlistActionType;
    public String editPlaylistId;
    public View.OnClickListener navigationClickListener = view -> presenter.onClose();
    /**
     * The title is trimmed at both ends before saving. The adapter's live list is passed, not a
     * copy.
     */
    public View.OnClickListener doneClickListener = view -> presenter.savePlaylist(
            playlistActionType,
            editPlaylistId,
            binding.titleEditText.getText().toString().trim(),
            adapter.getItems()
    );

    public TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // In edit-local mode Done follows whether the title is empty. In every other mode one
        // leading whitespace character is stripped instead.
        @Override
        public void afterTextChanged(Editable editable) {
            if (PlaylistActionType.EDIT_LOCAL_PLAYLIST == playlistActionType) {
                if (StringUtils2.isNullOrEmpty(editable)) {
                    disableDoneButton();
                } else {
                    enableDoneButton();
                }
            } else {
                trimLeadingWhitespace();
            }
        }
    };

    /**
     * Done starts enabled in every mode. In edit-local mode it is only re-checked once the title
     * text changes.
     */
    private void setupToolbar() {
        ToolbarHelper2.setUp(binding.toolbar, true);
        if (PlaylistActionType.EDIT_LOCAL_PLAYLIST == playlistActionType || PlaylistActionType.EDIT_STREAM_PLAYLIST == playlistActionType) {
            binding.toolbar.setTitle(L9(R.string.edit_playlist));
        } else {
            binding.toolbar.setTitle(L9(R.string.add_playlist_title));
        }
        binding.toolbar.setNavigationIcon(R.drawable.btn_close_dark);
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(h9(), R.color.gray_dove));
        binding.toolbar.setNavigationOnClickListener(navigationClickListener);
        binding.toolbar.inflateMenu(R.menu.create_playlist);
        // Done clicks are wired on the menu item's action view in enableDoneButton, not through
        // menu-item clicks.
        binding.toolbar.setOnMenuItemClickListener(null);
        enableDoneButton();
    }

    /**
     * Only the first character is removed. Editing the Editable fires the watcher again, so "  a"
     * becomes " a" and then "a".
     */
    public final void trimLeadingWhitespace() {
        String currentText = binding.titleEditText.getText().toString();
        if (!StringUtils2.isNullOrEmpty(currentText) && Character.isWhitespace(currentText.charAt(0))) {
            binding.titleEditText.getText().replace(0, 1, "");
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onAddMusicClicked() {
        navigateToAddMusic();
    }

    @Override
    public void navigateToAddMusic() {
        hideKeyboard();
        // Both local types open the local picker. Any other value, including null, opens the
        // stream picker.
        if (PlaylistActionType.CREATE_LOCAL_PLAYLIST == playlistActionType ||
                PlaylistActionType.EDIT_LOCAL_PLAYLIST == playlistActionType) {
            s.k(T9()).j0(R.id.addMusicFragment);
        } else {
            s.k(T9()).j0(R.id.addStreamMusicFragment);
        }
    }

    @Override
    public void onCandidatePreviewed(CandidateTrackInfo candidateTrackInfo) {
        if (!ba()) {
            return;
        }

        hideKeyboard();
        presenter.previewCandidate(candidateTrackInfo);
    }

    @Override
    public void onCandidateAdded(CandidateTrackInfo candidateTrackInfo) {
        if (!ba()) {
            return;
        }

        hideKeyboard();
        presenter.addCandidate(candidateTrackInfo);
    }

    @Override
    public void showLimitDialog(int limitCount) {
        ToastUtils.showLimitDialog(h9(), limitCount);
    }

    /**
     * binding is cleared here. Code that can run after this must check it for null, as the
     * Done-button methods do.
     */
    @Override
    public void Aa() {
        super.Aa();
        binding = null;
    }

    @Override
    public void enableSaveButton() {
        binding.saveButton.setClickable(true);
        binding.saveButton.setTextColor(ContextCompat.getColor(h9(), R.color.blaze_orange));
    }

    /**
     * Needs binding already inflated. The adapter shares trackItems, and adapter and
     * itemTouchHelper are created here, not at field setup.
     */
    @Override
    public void initViews() {
        binding.titleEditText.addTextChangedListener(titleWatcher);
        layoutManager = new LinearLayoutManager(h9());
        adapter = new CreatePlaylistAdapter(trackItems);
        adapter.setDragStartListener(dragListener);
        adapter.setListener(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.s(scrollListener);

        dragCallback = new ItemMoveCallback(adapter) {
            @Override
            public void B(
                    RecyclerView recyclerView,
                    RecyclerView.H viewHolder,
                    int fromPos,
                    RecyclerView.H target,
                    int toPos,
                    int x,
                    int y
            ) {
                super.B(recyclerView, viewHolder, fromPos, target, toPos, x, y);

                // After every move the presenter gets the whole reordered list, not just the two
                // positions.
                presenter.updateTrackOrder(adapter.getItems());
            }
        };

        dragCallback.E(1);
        itemTouchHelper = new m(dragCallback);
        itemTouchHelper.m(binding.recyclerView);
        // This sets the soft-input mode on the host activity's window, so it also affects other
        // content in that window.
        b9().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        showKeyboardDelayed();
    }

    public final void onSaveClicked(View view) {
        submitPlaylist();
    }

    public void submitPlaylist() {
        if (!ba()) {
            return;
        }
        presenter.submit();
    }

    public final void hideKeyboard() {
        if (binding.titleEditText == null) return;

        InputMethodManager imm = (InputMethodManager) b9().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.titleEditText.getWindowToken(), 0);
    }

    @Override
    public void Sa(View view, Bundle savedInstanceState) {
        super.Sa(view, savedInstanceState);
        // Both arguments are read and cast without a null check on the map entry. The destination
        // must declare playlistActionType and editPlaylistId.
        Map argumentList = s.k(view).W().G();
        playlistActionType = (PlaylistActionType)
                ((d) argumentList.get("playlistActionType")).a();
        editPlaylistId = (String)
                ((d) argumentList.get("editPlaylistId")).a();

        // adapter is created in initViews, which must have run before this point.
        adapter.setPlaylistActionType(playlistActionType);
        setupToolbar();
        binding.saveButton.setOnClickListener(this::onSaveClicked);

    }

    @Override
    public void showDiscardDialog() {
        ToastUtils.showDiscardDialog(h9(), dialog -> {
            onDiscardConfirmed(dialog);
        });
    }

    @Override
    public void showLimitWarningDialog(int i) {
        ToastUtils.showLimitWarningDialog(h9(), i);
    }

    @Override
    public View xa(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // System back goes to presenter.onClose, the same as the close icon. initViews needs
        // binding, so inflation comes before it.
        yb().z4().h(U9(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                presenter.onClose();
            }
        });
        Rb(true);
        binding = FragmentCreatePlaylistBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void showPlaylist(String playlistTitle, List listItems) {
        if (!ba()) {
            return;
        }

        // A loaded title is written only while the field is empty, so text the user already typed
        // survives a reload.
        if (playlistTitle != null && StringUtils2.isNullOrEmpty(binding.titleEditText.getText().toString())) {
            binding.titleEditText.setText(playlistTitle);
        }

        // The list is refilled in place because the adapter holds this same instance.
        trackItems.clear();
        trackItems.addAll(listItems);
        adapter.x();
    }

    @Override
    public void showAddTrackToast() {
        if (!ba()) {
            return;
        }

        Toast.makeText(h9(), L9(R.string.add_track_to_playlist), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void finishPage() {
        if (!ba()) {
            return;
        }

        b9().finish();
    }

    @Override
    public void loadData() {
        // Anything other than the two edit types, including null, loads a new, empty playlist.
        if (PlaylistActionType.EDIT_LOCAL_PLAYLIST != playlistActionType && PlaylistActionType.EDIT_STREAM_PLAYLIST != playlistActionType) {
            KKDebug.d(TAG, "CREATE_PLAYLIST");
            presenter.loadNewPlaylist(playlistActionType);
        } else {
            KKDebug.d(TAG, "EDIT_PLAYLIST");
            presenter.loadPlaylist(editPlaylistId, playlistActionType);
        }
    }

    @Override
    public void Oa() {
        super.Oa();
        loadData();
    }

    @Override
    public void ya() {
        super.ya();
        presenter.release();
    }

    @Override
    public void Qa() {
        super.Qa();

        presenter.start();
        presenter.refreshUserStatus();

    }

    @Override
    public void Ra() {
        super.Ra();
        presenter.cancel();
    }

    @Override
    public void setInGracePeriod(boolean isInGracePeriod) {
        adapter.setInGracePeriod(isInGracePeriod);
    }

    @Override
    public void setHighTierUser(boolean isHighTierUser) {
        adapter.setHighTierUser(isHighTierUser);
    }

    @Override
    public void disableSaveButton() {
        binding.saveButton.setClickable(false);
        binding.saveButton.setTextColor(ContextCompat.getColor(h9(), R.color.gray_light));
    }

    public final void onDiscardConfirmed(DialogInterface dialog) {
        presenter.onClose();
    }

    @Override
    public void enableDoneButton() {
        if (binding != null) {
            // Done is the action view of menu item 0 from R.menu.create_playlist, so the menu must
            // keep it first.
            View done = binding.toolbar.getMenu().getItem(0).getActionView().findViewById(R.id.done);
            if (done instanceof TextView) {
                done.setOnClickListener(doneClickListener);
                ((TextView) done).setTextColor(ContextCompat.getColor(h9(), R.color.gray_dove));
            }
        }
    }

    @Override
    public void disableDoneButton() {
        if (binding != null) {
            View done = binding.toolbar.getMenu().getItem(0).getActionView().findViewById(R.id.done);
            if (done instanceof TextView) {
                // Removing the listener is what makes the greyed-out Done ignore taps; the colour
                // alone does not.
                done.setOnClickListener(null);
                ((TextView) done).setTextColor(ContextCompat.getColor(h9(), R.color.gray_dove_alpha_fifty));
            }
        }
    }

    /**
     * Waits 400 ms before showing the keyboard. The runnable runs later, so it re-checks b9()
     * before use.
     */
    public final void showKeyboardDelayed() {
        // Delay for 400ms
        binding.titleEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Show the keyboard
                if (b9() == null) return;
                InputMethodManager imm = (InputMethodManager) b9().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.titleEditText, 0);
            }
        }, 400);
    }
}

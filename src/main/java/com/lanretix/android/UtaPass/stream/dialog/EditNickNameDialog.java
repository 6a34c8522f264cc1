/*
 * Shows a dialog with one text field for editing a nickname, and reports the typed text through
 * OnNickNameChangedListener when the keyboard's Done action is pressed, then dismisses itself. The
 * newInstance factories fill the fields directly, and onCreate retains the instance across
 * configuration changes, so those fields, which are never put in a Bundle, survive rotation.
 * onCreateDialog builds the view through getCustomView, which binds editNickname and stores the
 * unbinder that onDestroyView releases.
 */
package com.lanretix.android.UtaPass.stream.dialog;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;

public class EditNickNameDialog extends AppCompatDialogFragment {

    private MyBoxUser myBoxUser;
    private boolean isExpandNowplaying;
    private OnNickNameChangedListener listener;
    private String nickname;
    private Unbinder unbinder;
    @BindView(R.id.edit_nickname)
    public EditText editNickname;
    /**
     * Stays "na" when the two-argument newInstance is used, since that factory never assigns it.
     */
    private String moduleName = "na";

    public interface OnNickNameChangedListener {
        void onNickNameChanged(String nickname, MyBoxUser myBoxUser, boolean isExpandNowPlaying, String moduleName);
    }
    private View getCustomView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit_nickname, null);
        unbinder = ButterKnife.bind(this,view);
        // mutate keeps the tint from changing a background drawable shared with other views using
        // the same resource.
        Drawable editNicknameBackground = editNickname.getBackground().mutate();
        Drawable wrappedDrawable = DrawableCompat.wrap(editNicknameBackground);
        DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(ContextCompat.getColor(getContext(), android.R.color.black)));
        editNickname.setBackground(wrappedDrawable);
        editNickname.setText(nickname);
        editNickname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed; returning false for other actions lets the
                // EditText handle them normally.
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    if (listener != null) {
                        listener.onNickNameChanged(editNickname.getText().toString(), myBoxUser, isExpandNowplaying, moduleName);
                    }
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        return view;
    }
    /**
     * Leaves nickname null, so the field starts without a preset nickname.
     */
    public static EditNickNameDialog newInstance(MyBoxUser myBoxUser, boolean isExpandNowPlayingPage, OnNickNameChangedListener listener, String moduleName) {
        EditNickNameDialog dialog = new EditNickNameDialog();
        dialog.myBoxUser = myBoxUser;
        dialog.isExpandNowplaying = isExpandNowPlayingPage;
        dialog.listener = listener;
        dialog.moduleName = moduleName;
        return dialog;
    }

    /**
     * The listener will receive a null user and false for the expanded flag, and moduleName keeps
     * its default.
     */
    public static EditNickNameDialog newInstance(String nickname, OnNickNameChangedListener listener) {
        EditNickNameDialog dialog = new EditNickNameDialog();
        dialog.nickname = nickname;
        dialog.myBoxUser = null;
        dialog.isExpandNowplaying = false;
        dialog.listener = listener;
        return dialog;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new AlertDialog.Builder(getContext())
                .setView(getCustomView())
                .create();
        // Asks the window to show the soft keyboard when the dialog appears, so the user can type
        // and press Done at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only in getCustomView, so this relies on onCreateDialog having
        // built the view.
        unbinder.unbind();
    }
}

/*
 * Holds typed references to the dialog_edit_artist_name layout: a ScrollView root and two EditText
 * fields. inflate builds the tree and passes its root to bind. bind looks up both fields by ID and
 * throws with the resource name of the first one not found, so an instance always has both fields
 * set.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class DialogEditArtistNameBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText editArtistName;

    @NonNull
    public final EditText editArtistNameYomigana;

    /**
     * Private and called only from bind after both lookups succeed.
     */
    private DialogEditArtistNameBinding(@NonNull ScrollView rootView,
            @NonNull EditText editArtistName, @NonNull EditText editArtistNameYomigana) {
        this.rootView = rootView;
        this.editArtistName = editArtistName;
        this.editArtistNameYomigana = editArtistNameYomigana;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditArtistNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditArtistNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the ScrollView itself is returned; when attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_edit_artist_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditArtistNameBinding bind(@NonNull View rootView) {
        int id;
        // edit_artist_name is checked first, so if both fields are absent the error names
        // edit_artist_name, the ID id holds at the break.
        missingId: {
            id = R.id.edit_artist_name;
            EditText editArtistName = ViewBindings.findChildViewById(rootView, id);
            if (editArtistName == null) {
                break missingId;
            }

            id = R.id.edit_artist_name_yomigana;
            EditText editArtistNameYomigana = ViewBindings.findChildViewById(rootView, id);
            if (editArtistNameYomigana == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ScrollView.
            return new DialogEditArtistNameBinding((ScrollView) rootView, editArtistName,
                    editArtistNameYomigana);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Dialog fragment that shows one search result string in an inflated layout, with a button
 * labelled from R.string.close. newInstance stores the text on the fragment. The view and binding
 * are created when the dialog is built, and the binding is released in Aa.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.Nullable;

public class SearchResultDialogFragment extends ThemedDialogFragment {
    public String searchResult;
    public DialogSearchResultBinding binding;

    private View inflateView() {
        // Inflation also writes searchResult into the text view, so the field must be set before
        // the dialog is created.
        binding = DialogSearchResultBinding.inflate(s9());
        binding.resultText.setText(searchResult);
        return binding.getRoot();
    }

    public static SearchResultDialogFragment newInstance(String searchResult) {
        SearchResultDialogFragment fragment = new SearchResultDialogFragment();
        fragment.searchResult = searchResult;
        return fragment;
    }

    @Override
    public void Aa() {
        super.Aa();
        // Drops the binding after the superclass step so the fragment stops referencing the
        // inflated views.
        binding = null;
    }

    @Override
    public void ta(@Nullable Bundle savedInstanceState) {
        super.ta(savedInstanceState);
        Yb(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The button label comes from R.string.close, and its click handler calls pc().
        return new androidx.appcompat.app.AlertDialog.Builder(h9()).setView(inflateView())
                .p(L9(R.string.close), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pc();
                    }
                })
                .create();
    }
}

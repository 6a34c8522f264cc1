/*
 * Lets the user choose a lyrics font size from a string-array resource shown in a list.
 * newInstance stores the starting index and a listener. The list view is built inside xc, which
 * creates a titled dialog with a cancel button. Choosing a row updates the adapter's selection,
 * passes the new index to the listener and then calls pc, the same call the cancel button makes.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.UtaPassApplication;

import java.util.Arrays;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LyricsFontSizeDialog extends BaseDialogFragment implements FontSizeAdapter.OnFontSizeChangedListener {
    public LyricsFontSizeBinding binding;
    public FontSizeAdapter adapter;
    public LyricsFontSizeDialog.OnFontSizeSelectedListener listener;
    /**
     * Index into the lyrics_font_size string array; it stays 0 unless newInstance or a selection
     * changes it.
     */
    public int selectedIndex = 0;

    /**
     * Builds a new binding and adapter on each call; the adapter starts at the current
     * selectedIndex and reports row changes back to this dialog.
     */
    private View createView() {
        binding = LyricsFontSizeBinding.inflate(s9());

        adapter = new FontSizeAdapter(this.h9(), Arrays.asList(this.b9().getResources().getStringArray(R.array.lyrics_font_size)));
        adapter.setSelectedIndex(this.selectedIndex);
        adapter.setOnFontSizeChangedListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.h9()));
        binding.recyclerView.setAdapter(adapter);
        adapter.x();

        return binding.getRoot();
    }

    /**
     * Both values are kept only in fields of this object, and nothing is written to a Bundle.
     */
    public static LyricsFontSizeDialog newInstance(int selectedIndex, LyricsFontSizeDialog.OnFontSizeSelectedListener listener) {
        LyricsFontSizeDialog dialog = new LyricsFontSizeDialog();
        dialog.selectedIndex = selectedIndex;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void Aa() {
        super.Aa();
        // Drops the binding after the super call so this dialog no longer holds the inflated
        // views.
        binding = null;
    }

    @Override
    public void onFontSizeChanged(int index) {
        // The selection is stored before the listener runs, so the listener sees the dialog
        // already updated.
        this.selectedIndex = index;
        adapter.setSelectedIndex(index);
        adapter.x();

        // The listener is optional; without one, only the notification is skipped.
        if (null != listener) {
            listener.onFontSizeSelected(index);
        }

        pc();
    }

    @Override
    public void ta(@Nullable Bundle savedInstanceState) {
        super.ta(savedInstanceState);

        // The application context must be the app's own Application subclass, or this cast throws.
        UtaPassApplication application = (UtaPassApplication) h9().getApplicationContext();
        application.getComponent().inject(this);

        Yb(true);
    }

    @NonNull
    @Override
    public Dialog xc(Bundle savedInstanceState) {
        // createView runs here, so binding and adapter exist only once the dialog has been built.
        return new androidx.appcompat.app.c.a(h9())
                .F(R.string.lyrics_font_size_title)
                .setView(createView())
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pc();
                    }
                })
                .create();
    }

    public interface OnFontSizeSelectedListener {
        void onFontSizeSelected(int index);
    }
}

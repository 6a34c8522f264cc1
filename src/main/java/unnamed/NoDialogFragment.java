/*
 * Fragment that shows a borderless dialog with cancel and confirm buttons. Pressing either button
 * only dismisses the dialog, so the two buttons end the same way.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoDialogFragment extends ThemedDialogFragment {
    /**
     * A new binding is inflated each time this runs. The click listeners are tied to this fragment
     * instance, and both end in dismissDialog.
     */
    private View createContentView() {
        NoDialogContentBinding binding = NoDialogContentBinding.inflate(s9());
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NoDialogFragment.this.onCancelClicked(view);
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NoDialogFragment.this.onConfirmClicked(view);
            }
        });
        return binding.getRoot();
    }

    private void onCancelClicked(View view) {
        dismissDialog();
    }

    private void onConfirmClicked(View view) {
        dismissDialog();
    }

    public static NoDialogFragment newInstance() {
        return new NoDialogFragment();
    }

    @Override
    public void Oa() {
        super.Oa();
    }

    /**
     * Both button handlers pass through this single method.
     */
    public void dismissDialog() {
        pc();
    }

    @Override
    public void ta(@Nullable Bundle savedInstanceState) {
        super.ta(savedInstanceState);
        Yb(true);
    }

    @Override
    @NonNull
    public Dialog xc(Bundle bundle) {
        // The dialog uses the NoDialogBorder style. It is shown here, before xc returns it.
        Dialog builder = new Dialog(b9(), R.style.NoDialogBorder);
        builder.requestWindowFeature(1);
        builder.setContentView(createContentView());
        builder.show();
        return builder;
    }
}

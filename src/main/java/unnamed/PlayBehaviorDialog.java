/*
 * Fragment view that opens a confirm dialog when the presenter asks and reports the confirmation
 * back. showDialog keeps the dialog it opens, and confirming calls the presenter's onConfirm with
 * the playlist id from that call. The dialog is closed and its reference cleared either when the
 * presenter calls dismissDialog or when the view is destroyed, so it does not outlive the view.
 * The presenter is injected and must be set before any confirm, createPresenter or getPresenter
 * call.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.common.behavior.play.PlayBehaviorContract;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;

public final class PlayBehaviorDialog extends BaseFragment implements MvpCallback, PlayBehaviorContract.View {
    @NonNull
    public static final String TAG = "PlayBehavior";
    @NonNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    public Dialog dialog;
    @Inject
    public PlayBehaviorContract.Presenter presenter;

    /**
     * Receives the fragment explicitly so the listener in showDialog can forward to it. The dialog
     * and button arguments are not used.
     */
    public static final void onDialogConfirm(PlayBehaviorDialog fragment, String playlistId, DialogInterface dialogInterface, int which) {
        fragment.getPresenter().onConfirm(playlistId);
    }

    @JvmStatic
    @NonNull
    public static final PlayBehaviorDialog newInstance() {
        return Companion.newInstance();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker2) {
            this();
        }

        @JvmStatic
        @NonNull
        public final PlayBehaviorDialog newInstance() {
            return new PlayBehaviorDialog();
        }
    }

    @Override
    public void showDialog(@NonNull String playlistId) {
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        // The lambda captures playlistId, so a confirm always reports the id passed to the call
        // that opened that dialog.
        this.dialog = NewToastUtils.showConfirmDialog(getHostContext(), (dialogInterface, which) -> onDialogConfirm(this, playlistId, dialogInterface, which));
    }

    @NonNull
    public final PlayBehaviorContract.Presenter getPresenter() {
        PlayBehaviorContract.Presenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // Throws when the presenter was never injected. The null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @NonNull
    public BasePresenter<?> createPresenter() {
        // Returns the injected presenter itself, so this fails the same way getPresenter does
        // before injection.
        return getPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed and the reference dropped.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        this.dialog = null;
    }

    @Override
    public void dismissDialog() {
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        // Clearing the field makes a later onDestroyView a no-op for this dialog.
        this.dialog = null;
    }

    public final void setPresenter(@NonNull PlayBehaviorContract.Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }
}

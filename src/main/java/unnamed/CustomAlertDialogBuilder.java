/*
 * Builds alert dialogs whose title, message and up to three buttons live in one custom layout
 * instead of the platform's own dialog views. Each content setter first inflates that layout
 * through inflateView, which also hands it to the base builder as the dialog view, then fills and
 * reveals the matching section. create, and show which delegates to it, builds the dialog, links
 * it to the context's activity when there is one, shows it and only then resizes its window. The
 * dialog field set in create is what the button handlers later report to listeners and dismiss.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lanretix.android.lismo.emd.R;

public class CustomAlertDialogBuilder extends AlertDialog.Builder {
    /** LOG TAG */
    public static final String TAG = "Zs0";

    /** Dialog controller */
    public AlertDialog dialog;

    /** Custom view */
    public View customView;

    /** Context */
    public Context context;

    /**
     * @param context context used to inflate and style the dialog
     */
    public CustomAlertDialogBuilder(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * @see android.app.AlertDialog.Builder#create()
     */
    @Override
    public AlertDialog create() {
        // Unlike the base builder, creation also shows the dialog: the owner activity is attached
        // first, then show runs, then the window width is set on the shown dialog.
        dialog = super.create();
        attachOwnerActivity();
        dialog.show();
        adjustDialogSize();

        return dialog;
    }

    /**
     * @see android.app.AlertDialog.Builder#getContext()
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * @see android.app.AlertDialog.Builder#setCancelable(boolean)
     */
    @Override
    public CustomAlertDialogBuilder setCancelable(boolean cancelable) {
        // Narrows the return type so chained calls keep reaching this class's overrides.
        return (CustomAlertDialogBuilder) super.setCancelable(cancelable);
    }

    /**
     * @see android.app.AlertDialog.Builder#setMessage(java.lang.CharSequence)
     */
    @Override
    public CustomAlertDialogBuilder setMessage(CharSequence message) {
        // Sets up the custom layout on first use; the message section is revealed by this call.
        inflateView();
        View messageLayout = customView.findViewById(R.id.message_layout);
        messageLayout.setVisibility(View.VISIBLE);

        TextView textView = (TextView) customView.findViewById(R.id.message_text);
        textView.setText(message);

        return this;
    }

    /**
     * @see android.app.AlertDialog.Builder#setMessage(int)
     */
    @Override
    public CustomAlertDialogBuilder setMessage(int messageId) {
        // getString yields a plain String, so any styling in the resource text is dropped, unlike
        // the button overloads that use getText.
        return setMessage(getContext().getString(messageId));
    }

    /**
     * @see android.app.AlertDialog.Builder#setNegativeButton(int,
     *      android.content.DialogInterface.OnClickListener)
     */
    @Override
    public CustomAlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(getContext().getText(textId), listener);
    }

    /**
     * @see android.app.AlertDialog.Builder#setNegativeButton(java.lang.CharSequence,
     *      android.content.DialogInterface.OnClickListener)
     */
    @Override
    public CustomAlertDialogBuilder setNegativeButton(CharSequence text, final DialogInterface.OnClickListener buttonListener) {
        inflateView();
        View buttonLayout = customView.findViewById(R.id.button_layout);
        // The shared button row becomes visible as soon as any one button is set.
        buttonLayout.setVisibility(View.VISIBLE);
        Button button = (Button) customView.findViewById(R.id.negative_button);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the dialog is still dismissed below.
                if (buttonListener != null) {
                    // Reports the dialog built by create together with the standard negative
                    // button constant.
                    buttonListener.onClick(CustomAlertDialogBuilder.this.dialog, DialogInterface.BUTTON_NEGATIVE);
                }
                // Dismissal follows every click after the listener runs, so a listener cannot keep
                // the dialog open.
                CustomAlertDialogBuilder.this.dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * @see android.app.AlertDialog.Builder#setNeutralButton(int,
     *      android.content.DialogInterface.OnClickListener)
     */
    @Override
    public CustomAlertDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        return setNeutralButton(getContext().getText(textId), listener);
    }

    /**
     * @see android.app.AlertDialog.Builder#setNeutralButton(java.lang.CharSequence,
     *      android.content.DialogInterface.OnClickListener)
     */
    @Override
    public CustomAlertDialogBuilder setNeutralButton(CharSequence text, final DialogInterface.OnClickListener buttonListener) {
        inflateView();
        View buttonLayout = customView.findViewById(R.id.button_layout);
        buttonLayout.setVisibility(View.VISIBLE);
        // Same flow as the negative button; only the view id and the reported constant differ.
        Button button = (Button) customView.findViewById(R.id.neutral_button);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onClick(CustomAlertDialogBuilder.this.dialog, DialogInterface.BUTTON_NEUTRAL);
                }
                CustomAlertDialogBuilder.this.dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * @see android.app.AlertDialog.Builder#setOnCancelListener(
     *      android.content.DialogInterface.OnCancelListener)
     */
    @Override
    public CustomAlertDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        return (CustomAlertDialogBuilder) super.setOnCancelListener(onCancelListener);
    }

    /**
     * @see android.app.AlertDialog.Builder#setPositiveButton(int,
     *      android.content.DialogInterface.OnClickListener)
     */
    @Override
    public CustomAlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(getContext().getText(textId), listener);
    }

    /**
     * @see android.app.AlertDialog.Builder#setPositiveButton(java.lang.CharSequence,
     *      android.content.DialogInterface.OnClickListener)
     */
    @Override
    public CustomAlertDialogBuilder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener buttonListener) {
        inflateView();
        View buttonLayout = customView.findViewById(R.id.button_layout);
        buttonLayout.setVisibility(View.VISIBLE);
        // Same flow again, reporting BUTTON_POSITIVE before dismissing.
        Button button = (Button) customView.findViewById(R.id.positive_button);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onClick(CustomAlertDialogBuilder.this.dialog, DialogInterface.BUTTON_POSITIVE);
                }
                CustomAlertDialogBuilder.this.dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Override setTitle.
     *
     * @see android.app.AlertDialog.Builder#setTitle(java.lang.CharSequence)
     */
    @Override
    public CustomAlertDialogBuilder setTitle(CharSequence title) {
        inflateView();
        TextView titleView = (TextView) customView.findViewById(R.id.title_text);
        titleView.setText(title);
        // Made visible only when a title is set; without this call the title view keeps the
        // visibility the layout gives it.
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Override setTitle.
     *
     * @see android.app.AlertDialog.Builder#setTitle(int)
     */
    @Override
    public CustomAlertDialogBuilder setTitle(int titleId) {
        return setTitle(getContext().getString(titleId));
    }

    /**
     * @see android.app.AlertDialog.Builder#show()
     */

    @Override
    public AlertDialog show() {
        // Goes through create, which already calls show on the dialog, so each call shows one
        // newly built dialog.
        return create();
    }

    /**
     * Inflate view
     */
    public final void inflateView() {
        // Inflates only once; later calls keep the existing view so content set by earlier setters
        // is not lost.
        if (customView == null) {
            customView = View.inflate(context, R.layout.custom_alert_dialog, null);
            // The base setView is used so the custom layout becomes the content of the dialog the
            // base builder creates.
            super.setView(customView);
        }
    }

    /**
     * Adjust dialog size
     */
    public final void adjustDialogSize() {
        WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        // A positive side margin wins: the width becomes the screen width minus that margin, e.g.
        // a 1080 px screen with a 96 px margin gives 984 px; otherwise the fixed dialog_width
        // dimension is used.
        int width = resources.getDimensionPixelSize(R.dimen.dialog_side_margin);
        if (width > 0) {
            windowParams.width = displayMetrics.widthPixels - width;
        } else {
            windowParams.width = resources.getDimensionPixelSize(R.dimen.dialog_width);
        }
        EmdLog.logVerbose(TAG, 
                "adjustDialogSize() witdh = " + windowParams.width);

        // Writes the changed attributes back so the window applies the new width.
        dialog.getWindow().setAttributes(windowParams);

    }

    /**
     * Sets the context as the dialog's owner activity when it is an activity.
     */
    public final void attachOwnerActivity() {
        // attach activity
        try {
            // A context that is not an Activity throws ClassCastException here, which is caught
            // and only logged, leaving the dialog without an owner.
            Activity activity = (Activity) context;
            // A null context casts to null and simply skips the owner step.
            if (activity != null) {
                dialog.setOwnerActivity(activity);
            }
        } catch (ClassCastException e) {
            EmdLog.logVerbose(TAG, e.toString());
        }
    }
}

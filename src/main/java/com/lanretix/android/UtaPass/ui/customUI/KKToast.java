package com.lanretix.android.UtaPass.ui.customUI;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast subclass whose static helpers show a centred toast near the bottom. They build a plain
 * Toast through makeText, not a KKToast.
 */
public class KKToast extends Toast {
	public KKToast(Context context) {
		super(context);
	}

	/**
	 * Show a standard toast that just contains a text view.
	 * 
	 * @param context
	 *            The context to use. Usually your @link android.app.Application or
	 *            @link android.app.Activity object.
	 * @param text
	 *            The text to show. Can be formatted text.
	 * @param duration
	 *            How long to display the message. Either @link #LENGTH_SHORT or
	 *            @link #LENGTH_LONG
	 * 
	 */
	public static void show(Context context, CharSequence text, int duration) {
		Toast toast = Toast.makeText(context, text, duration);
		// Both show overloads apply the same gravity and margin, so change them together to keep
		// toasts in one place.
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		// The vertical margin is a fraction of the container height, so 0.345f lifts the toast
		// about a third of the screen above the bottom edge.
		toast.setMargin(0, 0.345f);
		toast.show();
	}

	/**
	 * Show a standard toast that just contains a text view with the text from a
	 * resource.
	 * 
	 * @param context
	 *            The context to use. Usually your @link android.app.Application or
	 *            @link android.app.Activity object.
	 * @param resId
	 *            The resource id of the string resource to use. Can be formatted
	 *            text.
	 * @param duration
	 *            How long to display the message. Either @link #LENGTH_SHORT or
	 *            @link #LENGTH_LONG
	 * 
	 * @throws Resources.NotFoundException
	 *             if the resource can't be found.
	 */
	public static void show(Context context, int resId, int duration) {
		Toast toast = Toast.makeText(context, resId, duration);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		toast.setMargin(0, 0.345f);
		toast.show();
	}
}

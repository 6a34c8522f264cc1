package com.lanretix.android.UtaPass.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.R;

/**
 * Written for the missing view.ShuffleAllView: the "shuffle all" bar above a song list (liked
 * songs): a shuffle icon and a label (the layout's android:text, if any), clickable as a whole; the
 * screen holding it sets the click listener that starts the list in shuffle order.
 */
public class ShuffleAllView extends LinearLayout {

    private static final int[] ATTRS = {android.R.attr.text};

    protected ImageView icon;
    protected TextView label;

    public ShuffleAllView(Context context) {
        this(context, null);
    }

    public ShuffleAllView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShuffleAllView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setFocusable(true);

        icon = new ImageView(context);
        icon.setImageResource(R.drawable.ic_detail_shuffle);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        label = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        label.setText(a.getText(0));
        a.recycle();
        label.setVisibility(label.getText().length() > 0 ? VISIBLE : GONE);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}

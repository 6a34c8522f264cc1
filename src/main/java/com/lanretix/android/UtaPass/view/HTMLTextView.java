package com.lanretix.android.UtaPass.view;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * Written for the missing view.HTMLTextView: a TextView whose plain text (from the layout or
 * setText) is read as HTML, so notices can carry bold parts and links; links open on tap.
 * Text that is already styled (Spanned) is shown as it is.
 */
public class HTMLTextView extends AppCompatTextView {

    public HTMLTextView(Context context) {
        this(context, null);
    }

    public HTMLTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public HTMLTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && !(text instanceof Spanned)) {
            text = HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY);
        }
        super.setText(text, type);
    }
}

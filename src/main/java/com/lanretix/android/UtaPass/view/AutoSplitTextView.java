/*
 * Text view that, when enabled, breaks its text onto two lines at a fixed character index just
 * before each measurement. The split runs only while the text holds no newline, so it applies once
 * to each newly set text.
 */
package com.lanretix.android.UtaPass.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSplitTextView extends AppCompatTextView {
    public final String lineSeparator = "\n";
    public boolean autoSplitEnabled = false;
    public int autoSplitIndex = 0;

    /**
     * With index 3, "abcdef" becomes "abc\ndef". An index of 0, or text that already holds a
     * newline, comes back unchanged. The index must lie within the text length, or subSequence
     * throws.
     */
    public final String splitText(final TextView tv) {
        String currentText = "";

        if(autoSplitIndex != 0 && !tv.getText().toString().contains(lineSeparator)) {
            currentText = tv.getText().subSequence(0,autoSplitIndex) + "\n" + tv.getText().subSequence( autoSplitIndex ,tv.length());
        }else {
            currentText = tv.getText().toString();
        }
        return  currentText;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(autoSplitEnabled) {
            String currentText = this.splitText(this);

            // Empty text is left alone rather than rewritten.
            if (!TextUtils.isEmpty(currentText)) {
                this.setText(currentText);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAutoSplitEnabled(boolean enableAutoSplit) {
        autoSplitEnabled = enableAutoSplit;
    }

    public void setAutoSplitIndex(int splitIndex) {
        autoSplitIndex = splitIndex;
    }

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

/*
 * Provides the end-icon behaviour for a password field: clicking the icon flips the attached
 * EditText between masked and plain text. The icon state is refreshed after every toggle, every
 * text change and every new EditText. Masking is judged only by whether the current transformation
 * method is a PasswordTransformationMethod.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PasswordToggleDelegate extends BaseEndIconDelegate {
    /**
     * Replaced in the constructor by a nonzero passwordIconRes; passing 0 keeps this default.
     */
    public int iconRes = AttrResources.drawable.password_toggle_icon;
    public final View.OnClickListener iconClickListener;
    @Nullable
    public EditText editText;

    public PasswordToggleDelegate(@NonNull com.google.android.material.textfield.a endIconProvider, @ResourceId int passwordIconRes) {
        super(endIconProvider);
        this.iconClickListener = v -> {
            if (editText == null) {
                return;
            }
            // The caret end is read before the switch and restored after it, so toggling does not
            // move the caret; -1 means no selection and is not restored.
            int selectionEnd = editText.getSelectionEnd();
            if (isPasswordTransformed()) {
                editText.setTransformationMethod(null);
            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (selectionEnd >= 0) {
                editText.setSelection(selectionEnd);
            }
            refreshIcon();
        };
        if (passwordIconRes != 0) {
            iconRes = passwordIconRes;
        }
    }

    public static boolean isPasswordInputType(EditText editText) {
        // Compares the whole input type with == against the four password variation constants, so
        // it is true only when the type equals one of them exactly.
        return editText != null && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
    }

    @Override
    public void onTextChanged(CharSequence seq, int start, int before, int count) {
        refreshIcon();
    }

    @Override
    @StringResourceId
    public int getHintResId() {
        return AttrResources.string.password_toggle_content_description;
    }

    @Override
    @ResourceId
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public View.OnClickListener getIconClickListener() {
        return iconClickListener;
    }

    @Override
    public boolean isIconCheckable() {
        return true;
    }

    @Override
    public boolean isPasswordVisible() {
        // With no EditText attached nothing is transformed, so this reports true.
        return !isPasswordTransformed();
    }

    @Override
    public void setEditText(@Nullable EditText input) {
        editText = input;
        refreshIcon();
    }

    @Override
    public void applyPasswordTransform() {
        // Masks only when the input-type check passes, whereas hidePassword masks any attached
        // field.
        if (isPasswordInputType(editText)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void hidePassword() {
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    public final boolean isPasswordTransformed() {
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}

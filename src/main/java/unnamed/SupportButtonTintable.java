/*
 * Contract for getting and setting a button tint color list and its PorterDuff blending mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportButtonTintable {
    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintList(ColorStateList tintList);

    PorterDuff.Mode getSupportButtonTintMode();

    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}

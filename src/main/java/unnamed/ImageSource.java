/*
 * Contract for a source of image views by position: a count, an item type per position, and a
 * non-null view, with out-of-range positions allowed to throw IndexOutOfBoundsException.
 */
package unnamed;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public interface ImageSource {
    @Nullable
    ScrollContainerItem getItem();

    int getCount();

    int getItemType(int position) throws IndexOutOfBoundsException;

    @NonNull
    ImageView getImageView(int position) throws IndexOutOfBoundsException;
}

package unnamed;

import android.widget.ImageView;

/**
 * Indexed access to images. Positions outside 0 to getCount() minus 1 may throw
 * IndexOutOfBoundsException.
 */
public interface ImageSource {
    @MaybeNull
    ScrollContainerItem getItem();

    int getCount();

    int getItemType(int position) throws IndexOutOfBoundsException;

    @NeverNull
    ImageView getImageView(int position) throws IndexOutOfBoundsException;
}

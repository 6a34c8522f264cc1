/*
 * Contract for a list screen that a presenter fills and refreshes, adding controls for items,
 * title, selection and progress to the presenter contract.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;

public interface ListItemView extends MediaContract.PresenterContract {
    void clearItems();

    void setItems(@NonNull List<?> items);

    void notifyDataChanged();

    void setTitle(@NonNull String title);

    void showItem(@NonNull String tag, int position, @NonNull String message);

    void setSelected(boolean selected);

    void hideProgress();

    @NonNull
    String getContentDescription();
}

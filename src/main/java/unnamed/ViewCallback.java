package unnamed;

import android.view.View;

public interface ViewCallback extends ImageSlotCallbacks {
    void onViewAttached(@NonNull3 View attachedView);

    void onViewDetached(@NonNull3 View detachedView);
}

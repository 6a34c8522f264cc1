package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ClickableItem {

    @Nullable
    Result getResult();

    boolean isReady();
}

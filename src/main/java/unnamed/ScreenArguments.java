package unnamed;

import android.os.Bundle;
import org.jetbrains.annotations.NotNull;

public interface ScreenArguments {
    @s91
    int getLayoutRes();

    @NotNull
    Bundle getArguments();
}

package unnamed;

import android.os.Bundle;

public interface ScreenArguments {
    @s91
    int getLayoutRes();

    @Gm2
    Bundle getArguments();
}

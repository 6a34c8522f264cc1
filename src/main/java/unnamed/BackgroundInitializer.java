package unnamed;

import android.content.Context;

/**
 * Stand-in for the background initializer that UtaPassService.onCreate starts on its own thread
 * (missing from the tree; only UtaPassService uses it). The tree holds neither its body nor any
 * hint of what it prepared, so initialize does nothing here.
 */
public final class BackgroundInitializer {

    private BackgroundInitializer() {
    }

    public static void initialize(Context context) {
    }
}

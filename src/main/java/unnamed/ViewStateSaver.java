/*
 * BB4 subclass whose onCreate passes the saved-state Bundle to the ResultSource given at
 * construction; the Zj5 argument is not stored.
 */
package unnamed;

import android.os.Bundle;

public final class ViewStateSaver extends BB4 {
    public final ResultSource stateSaver;

    public ViewStateSaver(Zj5 outer, ResultSource resultSource) {
        this.stateSaver = resultSource;
    }

    @Override
    public final void onCreate(Bundle savedState) {
        this.stateSaver.c(savedState);
    }
}

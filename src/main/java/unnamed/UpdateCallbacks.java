/*
 * Contract for setting update and error listeners, and for release.
 */
package unnamed;

public interface UpdateCallbacks {
    void setUpdateListener(LayoutSystem layoutSystem);

    void setErrorListener(LayoutWidget layoutWidget);

    void release();
}

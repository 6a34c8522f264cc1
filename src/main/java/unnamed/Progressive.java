/*
 * Contract for objects whose float progress value can be read and set.
 */
package unnamed;

public interface Progressive {
    float getProgress();

    void setProgress(float progress);
}

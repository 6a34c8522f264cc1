/*
 * Mutable pair of an integer orientation code and a float video ratio.
 */
package unnamed;

public class VideoMetrics {

    public int orientation;
    public float videoRatio;

    public VideoMetrics(int orientation, float videoRatio) {
        this.orientation = orientation;
        this.videoRatio = videoRatio;
    }

}

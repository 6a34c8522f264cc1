package unnamed;

public final class PanGains {
    public static final float CENTER_PAN = 0.5f;

    // Left gain falls to zero up to the center, right gain rises from zero after it.
    public static void computePanGains(@FloatBounds(from = 0.0d, to = 1.0d) float f, float[] gains) {
        if (f <= 0.5f) {
            gains[0] = 1.0f - (f * 2.0f);
            gains[1] = 0.0f;
        } else {
            gains[0] = 0.0f;
            gains[1] = (f * 2.0f) - 1.0f;
        }
    }
}

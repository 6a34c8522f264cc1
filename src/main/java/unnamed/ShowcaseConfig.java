package unnamed;

import android.graphics.Color;

/**
 * Written for the missing unnamed.ShowcaseConfig: the look shared by every showcase of a
 * view.showcase.ShowcaseSequence (ShowcaseSequence.setConfig hands it to each ShowcaseView it
 * builds, through ShowcaseView.setConfig). The defaults are those a ShowcaseView has without one.
 */
public class ShowcaseConfig {

    public static final int DEFAULT_MASK_COLOUR = Color.argb(0xCC, 0x00, 0x00, 0x00);
    public static final long DEFAULT_FADE_DURATION = 300;

    public int maskColour = DEFAULT_MASK_COLOUR;
    public int contentTextColor = Color.WHITE;
    public int dismissTextColor = Color.WHITE;
    public long fadeDuration = DEFAULT_FADE_DURATION;
    public int shapePadding = -1;
    public boolean renderOverNavigationBar = false;
}

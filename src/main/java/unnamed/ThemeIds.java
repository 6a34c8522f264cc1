/*
 * Holds one integer resource id inside the nested Theme class.
 */
package unnamed;

public final class ThemeIds {
    public static final class Theme {
        public static final int THEME_ID = 
                2131951621; }
}

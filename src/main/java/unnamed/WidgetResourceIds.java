/*
 * Holds int resource constants in nested classes; the styleable array contains the same value as
 * layoutResource and is read at defaultIndex 0.
 */
package unnamed;

public final class WidgetResourceIds {
    public static final class LayoutIds {
        public static final int layoutResource = 2130968636;
    }

    public static final class StringIds {
        public static final int stringResource = 2132017232;
    }

    public static final class StyleableIds {
        public static final int defaultIndex = 0;
        public static final int[] styleableIds = {2130968636};
    }
}

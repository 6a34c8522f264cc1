/*
 * Holds one generated style resource id as a compile-time constant in the nested Style class.
 */
package unnamed;

public final class ResourceIds15 {

    public final static class Style {
        public static final int themeResId = 2132017593;

    }
}

/*
 * Holds two int constants grouped under a nested ViewIds class.
 */
package unnamed;

public final class ResourceIds8 {

    public static final class ViewIds {
        public static final int first = 2131363551;
        public static final int second = 2131364124;
    }
}

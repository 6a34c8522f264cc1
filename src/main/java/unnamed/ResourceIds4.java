/*
 * Holds Android-style resource constants in three groups: attribute ids, view ids, and styleable
 * arrays with their index constants. Each styleable int[] lists attribute ids. Each constant
 * styleable_<group>_<attr> gives that attribute's position in the group's array, which is where
 * its value sits in a TypedArray obtained with that array. For example,
 * styleable_7f04011b_7f040240 is 1 because attr_7f040240 is the second entry of
 * styleable_7f04011b. The same attribute can sit at different positions in different groups.
 */
package unnamed;

// Resource ids and styleable indices; names follow the raw attribute ids.
public final class ResourceIds4 {

    /**
     * Each value equals the hex digits in its name, so the names stay unique without describing
     * the attribute.
     */
    public static final class AttrIds {
        public static final int attr_7f040028 = 0x7f040028;
        public static final int attr_7f04002a = 0x7f04002a;
        public static final int attr_7f040036 = 0x7f040036;
        public static final int attr_7f04011b = 0x7f04011b;
        public static final int attr_7f040240 = 0x7f040240;
        public static final int attr_7f040241 = 0x7f040241;
        public static final int attr_7f04042e = 0x7f04042e;
        public static final int attr_7f040447 = 0x7f040447;
        public static final int attr_7f040482 = 0x7f040482;
        public static final int attr_7f040483 = 0x7f040483;
        public static final int attr_7f0404bf = 0x7f0404bf;
        public static final int attr_7f0404c0 = 0x7f0404c0;
        public static final int attr_7f0404c1 = 0x7f0404c1;
        public static final int attr_7f0404c2 = 0x7f0404c2;
    }

    /**
     * View ids follow the same naming scheme as the attribute ids.
     */
    public static final class ViewIds {
        public static final int id_7f0a008d = 0x7f0a008d;
        public static final int id_7f0a0468 = 0x7f0a0468;
        public static final int id_7f0a046c = 0x7f0a046c;
        public static final int id_7f0a06ef = 0x7f0a06ef;
    }

    /**
     * Index constants must stay in step with the arrays below; inserting an id into an array
     * shifts the indices of every later entry in that group.
     */
    public static final class StyleableIds {
        public static final int styleable_7f040028_7f040028 = 0;
        public static final int styleable_7f040028_7f04002a = 1;
        public static final int styleable_7f040036_7f040036 = 0;
        public static final int styleable_7f040447_7f040447 = 0;
        public static final int styleable_7f040447_7f040482 = 1;
        public static final int styleable_7f040447_7f040483 = 2;
        public static final int styleable_7f04011b_7f04011b = 0;
        public static final int styleable_7f04011b_7f040240 = 1;
        public static final int styleable_7f04011b_7f040241 = 2;
        /**
         * attr_7f0404bf is at position 3 here but at position 1 in styleable_7f04042e, so an index
         * is only valid with its own group's array.
         */
        public static final int styleable_7f04011b_7f0404bf = 3;
        public static final int styleable_7f04011b_7f0404c0 = 4;
        public static final int styleable_7f04011b_7f0404c1 = 5;
        public static final int styleable_7f04011b_7f0404c2 = 6;
        public static final int styleable_7f04042e_7f04042e = 0;
        public static final int styleable_7f04042e_7f0404bf = 1;
        public static final int styleable_7f04042e_7f0404c0 = 2;
        public static final int styleable_7f04042e_7f0404c1 = 3;
        public static final int styleable_7f04042e_7f0404c2 = 4;
        public static final int[] styleable_7f040028 = new int[]{AttrIds.attr_7f040028, AttrIds.attr_7f04002a};
        public static final int[] styleable_7f040036 = new int[]{AttrIds.attr_7f040036};
        public static final int[] styleable_7f040447 = new int[]{AttrIds.attr_7f040447, AttrIds.attr_7f040482, AttrIds.attr_7f040483};
        /**
         * Every array lists its ids in ascending numeric order, and the index constants follow
         * that order.
         */
        public static final int[] styleable_7f04011b = new int[]{AttrIds.attr_7f04011b, AttrIds.attr_7f040240, AttrIds.attr_7f040241, AttrIds.attr_7f0404bf, AttrIds.attr_7f0404c0, AttrIds.attr_7f0404c1, AttrIds.attr_7f0404c2};
        public static final int[] styleable_7f04042e = new int[]{AttrIds.attr_7f04042e, AttrIds.attr_7f0404bf, AttrIds.attr_7f0404c0, AttrIds.attr_7f0404c1, AttrIds.attr_7f0404c2};
    }
}

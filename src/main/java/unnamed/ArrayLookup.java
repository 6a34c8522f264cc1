package unnamed;

@Experimental3
public final class ArrayLookup {
    // Returns the value whose zero-based position equals element, or 1 if none matches.
    public static int findMatchingElement(int element) {
        // For example, element 1 matches position 1 and returns 2. Any element outside 0 to 2
        // returns 1, the same as element 0.
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int position = value - 1;
            if (value == 0) {
                throw null;
            }
            if (position == element) {
                return value;
            }
        }
        return 1;
    }
}

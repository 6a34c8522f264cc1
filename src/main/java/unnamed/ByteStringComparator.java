/*
 * Orders ByteStrings byte by byte as unsigned values, and a string that is a prefix of the other
 * sorts first.
 */
package unnamed;

import java.util.Comparator;

public final class ByteStringComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object byteString, Object byteString2) {
        ByteString byteString3 = (ByteString) byteString;
        ByteString byteString4 = (ByteString) byteString2;
        ByteStringIterator byteStringIterator = new ByteStringIterator(byteString3);
        ByteStringIterator byteStringIterator2 = new ByteStringIterator(byteString4);
        while (byteStringIterator.hasNext() && byteStringIterator2.hasNext()) {
            // Masking with 255 reads each byte as 0..255, so byte -1 (255) sorts after byte 1.
            int compareTo = Integer.valueOf(byteStringIterator.nextByte() & 255).compareTo(Integer.valueOf(byteStringIterator2.nextByte() & 255));
            if (compareTo != 0) {
                return compareTo;
            }
        }
        // All shared bytes matched, so [1, 2] sorts before [1, 2, 3], and equal sizes give 0.
        return Integer.valueOf(byteString3.size()).compareTo(Integer.valueOf(byteString4.size()));
    }
}

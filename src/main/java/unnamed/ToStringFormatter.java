/*
 * Formats values as ClassName[name=value, ...], pairing semicolon-separated names with the array
 * by index.
 */
package unnamed;

public final class ToStringFormatter {
    public static String formatToString(Object[] objArr, Class<?> cls, String str) {
        // For class Point, names "x;y" with values [1, 2] give "Point[x=1, y=2]", and an empty
        // name string gives "Point[]". The array needs at least as many values as there are names.
        String[] split = str.length() == 0 ? new String[0] : str.split(";");
        StringBuilder sb = new StringBuilder();
        sb.append(cls.getSimpleName());
        sb.append("[");
        for (int i = 0; i < split.length; i++) {
            sb.append(split[i]);
            sb.append("=");
            sb.append(objArr[i]);
            if (i != split.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}

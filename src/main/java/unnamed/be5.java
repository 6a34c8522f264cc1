/*
 * Boolean flag that converts stored values. A Boolean passes through unchanged, and a String
 * matching one of Fb5's two patterns maps to TRUE or FALSE. Anything else is logged with the flag
 * name and yields null.
 */
package unnamed;

import android.util.Log;

public final class be5 extends te5 {
    public be5(ke5 source, String name, Boolean defaultValue, boolean ignored) {
        // The last constructor argument is dropped; true is always passed to the superclass
        // instead.
        super(source, name, defaultValue, true, null);
    }

    @Override
    @hp2
    public final Object a(Object value) {
            if(value instanceof Boolean) {
                return ((Boolean)value);
            }

            if(value instanceof String) {
                if(Fb5.c.matcher(((String)value)).matches()) {
                    return Boolean.TRUE;
                }

                if(Fb5.d.matcher(((String)value)).matches()) {
                    return Boolean.FALSE;
                }
            }

            Log.e("PhenotypeFlag", "Invalid boolean value for " + this.b + ": " + value.toString());
            return null;
        }
    }

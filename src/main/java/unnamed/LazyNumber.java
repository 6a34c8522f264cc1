package unnamed;

public class LazyNumber extends GD {


    /**
     * NaN means the value is not parsed yet. w() and A() fill it from the characters on first use,
     * so content that really parses to NaN is parsed again on each call.
     */
    public float cachedFloat;

    /**
     * Creates an instance over the given characters.
     *
     * @param content the characters holding the number
     * @return the new element
     */
    public static GD fromChars(char[] content) {
        return new LazyNumber(content);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LazyNumber)) {
            return false;
        }

        float v1 = w();
        float v2 = ((LazyNumber) o).w();
        // NaN never equals itself under ==, so two NaN values are matched explicitly here.
        if (Float.isNaN(v1) && Float.isNaN(v2)) {
            return true;
        }
        if (v1 == v2) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 17;
        float v = w();
        // Both +0.0f and -0.0f compare equal to +0.0f and hash to 0, which matches equals treating
        // them as equal.
        result = 31 * result + (v != +0.0f ? Float.floatToIntBits(v) : 0);
        return result;
    }

    /**
     * Construct the underlying data type
     *
     * @param data an array buffer
     */
    public LazyNumber(char[] data) {
        super(data);
        cachedFloat = Float.NaN;
    }

    /*
    @return true if this is a whole number
   */
    public boolean isInteger() {
        // For 3.0 the cast gives 3, which equals 3.0, so the result is true. For 3.5 the cast
        // gives 3, which differs from 3.5, so the result is false.
        int v1 = (int) w();
        float v2 = w();
        return (v1 == v2);
    }

    /**
     * Sets the value held by this element
     *
     * @param v the new value
     */
    public void setFloat(float v) {
        cachedFloat = v;
    }

    /**
     * A GD primitive stores both Float and Integer values In this case only float
     *
     * @return a float value representing the content
     */
    @Override
    public float w() {
        if (Float.isNaN(cachedFloat) && G()) {
            cachedFloat = Float.parseFloat(j());
        }
        return cachedFloat;
    }

    /**
     * A GD primitive stores both Float and Integer values In this case only int
     *
     * @return an int value representing the content
     */
    @Override
    public int A() {
        if (Float.isNaN(cachedFloat) && G()) {
            // Integer.parseInt rejects text such as "2.5" with NumberFormatException. Such text
            // only works here if w() has already cached the value.
            cachedFloat = Integer.parseInt(j());
        }
        return (int) cachedFloat;
    }

    @Override
    public String d0(int indent, int level) {
        StringBuilder json = new StringBuilder();
        g(json, indent);
        float v = w();
        int asInt = (int) v;
        // Whole values print without a fraction: 4.0 prints "4" and 4.5 prints "4.5".
        if (asInt == v) {
            json.append(asInt);
        } else {
            json.append(v);
        }
        return json.toString();
    }

    @Override
    public String h0() {
        float v = w();
        int asInt = (int) v;
        if (asInt == v) {
            return "" + asInt;
        } else {
            return "" + v;
        }
    }

    /**
     * Constructs an instance holding the given value
     *
     * @param value the value to hold
     */
    public LazyNumber(float value) {
        super(null);
        this.cachedFloat = value;
    }
}

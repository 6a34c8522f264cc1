/*
 * Immutable polynomial over a GaloisField, stored as coefficients from the highest degree down to
 * the constant term. The constructor strips leading zeros, so the first entry is non-zero except
 * in the zero polynomial {0}. This is what lets isZero and getDegree look only at the first entry
 * and the array length. Arithmetic methods check that both operands share an equal field, do each
 * coefficient operation through that field and return new instances, or sometimes this or the
 * other operand unchanged.
 */
package unnamed;

public final class ModulusPoly {
    /**
     * Index 0 holds the highest-degree coefficient and the last index holds the constant term; for
     * example {3, 0, 5} is 3x^2 + 5.
     */
    public final int[] coefficients;
    public final GaloisField field;

    public ModulusPoly(GaloisField galoisField, int[] coefficients) {
        // An empty array is rejected; a single element, even 0, is kept as it is.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = galoisField;
        int length = coefficients.length;
        // When no trimming is needed the caller's array is stored itself, not copied, so the
        // caller must not change it afterward.
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Trimming example: {0, 0, 3, 5} skips two zeros and keeps {3, 5}, that is 3x + 5; {0, 0,
        // 0} has no non-zero entry and becomes {0}.
        int firstNonZero = 1;
        while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] trimmed = new int[length - firstNonZero];
        this.coefficients = trimmed;
        System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
    }

    public ModulusPoly add(ModulusPoly modulusPoly) {
        if (this.field.equals(modulusPoly.field)) {
            // Adding zero returns the other operand itself, without building a new object.
            if (isZero()) {
                return modulusPoly;
            }
            if (modulusPoly.isZero()) {
                return this;
            }
            int[] largerCoefficients = this.coefficients;
            int[] smallerCoefficients = modulusPoly.coefficients;
            // Swaps so that largerCoefficients has at least as many entries; with equal lengths
            // the other operand takes that role, which does not change the sum.
            if (largerCoefficients.length <= smallerCoefficients.length) {
                int[] temp = largerCoefficients;
                largerCoefficients = smallerCoefficients;
                smallerCoefficients = temp;
            }
            int[] sumDiff = new int[largerCoefficients.length];
            // Arrays are aligned at their constant ends, so the first lengthDiff high-degree
            // entries of the longer one are copied unchanged. For example, {1, 2, 3} + {4, 5} has
            // lengthDiff 1 and gives {1, field.add(4, 2), field.add(5, 3)}.
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
            for (int i = lengthDiff; i < largerCoefficients.length; i++) {
                sumDiff[i] = this.field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
            }
            // Passed through the constructor again because the high-order sums can cancel to zero
            // and must then be stripped.
            return new ModulusPoly(this.field, sumDiff);
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    public int evaluateAt(int x) {
        // x = 0 gives the constant term and x = 1 gives the field sum of all coefficients, both
        // without multiplying.
        if (x == 0) {
            return getCoefficient(0);
        }
        if (x == 1) {
            int result = 0;
            for (int coefficient : this.coefficients) {
                result = this.field.add(result, coefficient);
            }
            return result;
        }
        // Horner's rule from the highest degree down: for {2, 3, 4} at x, the loop computes (2x +
        // 3)x + 4 using the field's multiply and add.
        int[] coefficients = this.coefficients;
        int elt = coefficients[0];
        int length = coefficients.length;
        for (int i = 1; i < length; i++) {
            elt = this.field.add(this.field.multiply(x, elt), this.coefficients[i]);
        }
        return elt;
    }

    public int getCoefficient(int degree) {
        int[] coefficients = this.coefficients;
        // Degree counts from the end of the array, so degree 0 is the last entry; a degree below 0
        // or above getDegree() falls outside the array and throws.
        return coefficients[(coefficients.length - 1) - degree];
    }

    public int[] getCoefficients() {
        // Returns the internal array itself, not a copy.
        return this.coefficients;
    }

    public int getDegree() {
        return this.coefficients.length - 1;
    }

    public boolean isZero() {
        // Valid only because the constructor strips leading zeros: a non-zero polynomial never
        // starts with 0.
        return this.coefficients[0] == 0;
    }

    public ModulusPoly multiplyByScalar(int scalar) {
        // Scalar 0 yields the field's zero polynomial and 1 returns this unchanged; any other
        // scalar multiplies every coefficient.
        if (scalar == 0) {
            return this.field.getZero();
        }
        if (scalar == 1) {
            return this;
        }
        int length = this.coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], scalar);
        }
        return new ModulusPoly(this.field, product);
    }

    public ModulusPoly multiply(ModulusPoly modulusPoly) {
        if (!this.field.equals(modulusPoly.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero() || modulusPoly.isZero()) {
            return this.field.getZero();
        }
        int[] coefficients = this.coefficients;
        int length = coefficients.length;
        int[] otherCoefficients = modulusPoly.coefficients;
        int otherLength = otherCoefficients.length;
        // A product of degrees m and n has m + n + 1 coefficients, hence length + otherLength - 1.
        // Each pair i, j adds into index i + j, so (x + 1)(x + 1) gives {1, field.add(1, 1), 1}.
        int[] product = new int[((length + otherLength) - 1)];
        for (int i = 0; i < length; i++) {
            int coefficient = coefficients[i];
            for (int j = 0; j < otherLength; j++) {
                int productIndex = i + j;
                product[productIndex] = this.field.add(product[productIndex], this.field.multiply(coefficient, otherCoefficients[j]));
            }
        }
        return new ModulusPoly(this.field, product);
    }

    public ModulusPoly multiplyByMonomial(int degree, int coefficient) {
        // A negative degree is rejected, and coefficient 0 goes straight to the field's zero
        // polynomial before any array is built.
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.field.getZero();
        } else {
            int length = this.coefficients.length;
            // Entries past the original length stay 0, which appends degree low-order zeros and so
            // multiplies by coefficient times x^degree; {3, 5} with degree 2 and coefficient 1
            // becomes {3, 5, 0, 0}.
            int[] product = new int[(degree + length)];
            for (int i = 0; i < length; i++) {
                product[i] = this.field.multiply(this.coefficients[i], coefficient);
            }
            return new ModulusPoly(this.field, product);
        }
    }

    public ModulusPoly negate() {
        int length = this.coefficients.length;
        int[] negated = new int[length];
        for (int i = 0; i < length; i++) {
            negated[i] = this.field.subtract(0, this.coefficients[i]);
        }
        return new ModulusPoly(this.field, negated);
    }

    public ModulusPoly subtract(ModulusPoly modulusPoly) {
        if (this.field.equals(modulusPoly.field)) {
            // Subtracting zero returns this; otherwise a - b is computed as a + (-b).
            return modulusPoly.isZero() ? this : add(modulusPoly.negate());
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        // Walks from the highest degree down and skips zero coefficients; a negative value prints
        // as " - " with its magnitude, a coefficient of 1 prints only for the constant term, and
        // degree 1 prints as x.
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    sb.append(coefficient);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}

/*
 * Arithmetic on integers modulo a prime, built from a generator. The constructor fills power and
 * logarithm tables, so multiply, inverse and log become table lookups, while add and subtract work
 * directly modulo size. PRIME uses 929 and 3.
 */
package unnamed;

public final class GaloisField {

  public static final GaloisField PRIME = new GaloisField(929, 3);

  public final int size;

  public final ModulusPoly zero;

  public final ModulusPoly one;

  public final int[] expTable;

  public final int[] logTable;

  public GaloisField(int primitive, int generator) {
    this.size = primitive;

    expTable = new int[primitive];
    logTable = new int[primitive];
    int x = 1;
    for (int i = 0; i < primitive; i++) {
      expTable[i] = x;
      x = (x * generator) % primitive;
    }
    // Stops one short because, by Fermat, 3^928 mod 929 is 1 again; including that step would
    // overwrite logTable[1] = 0 with 928.
    for (int i = 0; i < primitive - 1; i++) {
      logTable[expTable[i]] = i;
    }

    zero = new ModulusPoly(this, new int[] {0});
    one = new ModulusPoly(this, new int[] {1});
  }

  public ModulusPoly getZero() {
    return zero;
  }

  public ModulusPoly getOne() {
    return one;
  }

  public ModulusPoly buildMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return zero;
    }
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new ModulusPoly(this, coefficients);
  }

  public int add(int a, int b) {
    return (a + b) % size;
  }

  public int subtract(int a, int b) {
    // Adding size first keeps the result non-negative for inputs in 0..size-1. For example,
    // subtract(2, 5) = (929 + 2 - 5) % 929 = 926.
    return (size + a - b) % size;
  }

  public int exp(int a) {
    return expTable[a];
  }

  public int log(int a) {
    if (a == 0) {
      throw new IllegalArgumentException();
    }
    return logTable[a];
  }

  public int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    // The exponent size - 1 - log(a) brings the product's exponent to size - 1, which maps back to
    // 1. For a = 1, log 0 reads expTable[928] = 1.
    return expTable[size - logTable[a] - 1];
  }


  public int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    // Exponents wrap modulo size - 1: logs 500 and 600 give index 1100 % 928 = 172.
    return expTable[(logTable[a] + logTable[b]) % (size - 1)];
  }

  public int getSize() {
    return size;
  }

}

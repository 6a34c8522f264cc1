/*
 * Extends Hj2 with boolean checks taking ints and int arrays, plus one void int method.
 */
package unnamed;

public interface Fj2 extends Hj2 {
   boolean b(int value);

   boolean c(int first, int second);

   boolean d(int first, int second, int third, int fourth, int[] values, int last);

   boolean e(int first, int second, int[] firstValues, int[] secondValues, int last);

   void f(int value);
}

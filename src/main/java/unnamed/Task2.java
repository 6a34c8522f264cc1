/*
 * Interface for a single run() action, with a shared NO_OP instance whose run throws
 * UnsupportedOperationException.
 */
package unnamed;

public interface Task2 {
  void run();

  Task2 NO_OP =
      new Task2() {
        @Override
        public void run() {
          throw new UnsupportedOperationException();
        }
      };
}

/*
 * Builds strings of the form Name{a, b, c} from values appended in order to a singly linked list
 * of ValueHolder9 nodes.
 */
package unnamed;

import java.util.Arrays;

public final class ToStringHelper {

  public final ValueHolder9 head;

  public ValueHolder9 tail;

  public final String className;

  public ToStringHelper(final String className, final ToStringHelperSettings settings) {
    // head is an empty sentinel that never holds a value, so toString starts at head.next and an
    // empty helper prints Name{}.
    this.head = this.tail = new ValueHolder9();
    // Forces a NullPointerException here if className is null.
    className.getClass();
    this.className = className;
  }

  public final ToStringHelper addValue(final Object value) {
    final ValueHolder9 valueHolder = new ValueHolder9();
    tail = tail.next = valueHolder;
    valueHolder.value = value;

    return this;
  }

  @Override
  public final String toString() {

    final StringBuilder builder = new StringBuilder(32).append(className).append('{');

    String valueSeparator = "";
    ValueHolder9 current = head.next;

    while (current != null) {
      final Object value = current.value;
      builder.append(valueSeparator);

      if (value != null && value.getClass().isArray()) {
        // Wrapping the array in an Object[] lets deepToString handle both primitive and nested
        // arrays; the outer brackets are then cut, so int[]{1, 2} prints as [1, 2].
        final String arrayString = Arrays.deepToString(new Object[] { value });
        builder.append(arrayString, 1, arrayString.length() - 1);
      } else {
        builder.append(value);
      }

      current = current.next;
      valueSeparator = ", ";
    }
    return builder.append('}').toString();
  }
}

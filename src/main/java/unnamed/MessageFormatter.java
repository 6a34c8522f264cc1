package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Lenient {@code %s}-style message formatting.
 */
@ImmutableType
public final class MessageFormatter
{

  /**
   * Substitutes each {@code %s} in the template with the next argument; arguments are converted to
   * strings first, and a failing {@code toString()} is replaced by a description of the failure.
   */
  public static String format(@MayBeNull String template, @MayBeNull Object... args) {
    template = String.valueOf(template); // null -> "null"
    // Overwrites the caller's array in place, replacing each argument with its string form. Only
    // Exceptions from toString are caught; Errors still propagate.
    for (int index = 0; index < args.length; index++) {
      Object arg = args[index];
      String text;
      if (arg == null) {
        text = "null";
      } else {
        try {
          text = arg.toString();
        } catch (Exception e) {
          String objectToString =
              arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
          Logger.getLogger("com.google.common.base.Strings")
              .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                  "Exception during lenientFormat for ".concat(objectToString), e);
          text = "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
      }
      args[index] = text;
    }

    // start substituting the arguments into the '%s' placeholders
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int templateStart = 0;
    int i = 0;
    while (i < args.length) {
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      // Skips the two characters of "%s". Placeholders left over once the arguments run out stay
      // literal; for example, ("%s %s", "a") gives "a %s".
      templateStart = placeholderStart + 2;
    }
    builder.append(template, templateStart, template.length());

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }

}

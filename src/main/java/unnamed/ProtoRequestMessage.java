/*
 * Message type with four int fields and a shared default instance, which a static block registers
 * with Fn5. e switches on its first argument minus one and returns an initialization flag, the
 * message info, a new message, a new builder or the default instance.
 */
package unnamed;

public final class ProtoRequestMessage extends Fn5<ProtoRequestMessage, PreferencesBuilder> implements sq5 {

  public static ProtoRequestMessage getDefaultInstance() {
    return defaultInstance;
  }

  private int sortOrder_;

  private int maxResults_;

  private int pageSize_;

  private int pageNumber_;

  private static final ProtoRequestMessage defaultInstance = new ProtoRequestMessage();
  static {
    // Runs after defaultInstance is set, because that field is declared above this block.
    Fn5.d(ProtoRequestMessage.class, defaultInstance);
  }

  @Override
  public final Object e(int i, Object obj, Object o) {
    // Case 1 is not listed, so i = 2, like any i outside 1 to 6, returns null; e.g. i = 4 reaches
    // case 3 and returns a new message.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {
            "", "", FieldDescriptors.a(), "", ""
        };
        String info = "";
        return Fn5.m(defaultInstance, info, objects);
      }
      case 3:
        return new ProtoRequestMessage();
      case 4:
        return new PreferencesBuilder(null);
      case 5:
        return defaultInstance;
      default:
        return null;
    }
  }
}

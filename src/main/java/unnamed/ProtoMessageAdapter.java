/*
 * Casts the argument to com.google.protobuf.H and returns its Pi(); any other type throws
 * ClassCastException.
 */
package unnamed;

@CJ
public final class ProtoMessageAdapter implements Qk2 {
    @Override
    public Object a(Object defaultInstance) {
        return ((com.google.protobuf.H) defaultInstance).Pi();
    }
}

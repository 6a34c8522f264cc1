/*
 * Abstract subclass of gg5 whose constructor takes a dg5 argument and does nothing with it.
 */
package unnamed;

public abstract class AbstractProtoMessage extends gg5 {
    public AbstractProtoMessage(dg5 source) {}
}

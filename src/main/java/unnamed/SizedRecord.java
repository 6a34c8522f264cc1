/*
 * Interface that adds an int size and a long time to MessageLiteOrBuilder22.
 */
package unnamed;

public interface SizedRecord extends MessageLiteOrBuilder22 {

    public int    getSize();
    public long   getTime();

}

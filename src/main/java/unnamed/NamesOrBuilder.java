/*
 * Declares read access to names by index, as String or ByteString, plus the whole list and the
 * count.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface NamesOrBuilder extends MessageLiteOrBuilder2 {





    String getNameAt(int index);





    ByteString
            getNameBytesAt(int index);







    List<String> getNamesList();









    int getNamesCount();
}

/*
 * Declares read-only getters: title, subtitle and name as strings; description, id and token as
 * ByteString; a count; and ListItem entries, singly or as a list.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface ItemListOrBuilder2 extends
        MessageLiteOrBuilder2 {


    ByteString
            getDescriptionBytes();




    int getCount();






    List<ListItem>
    getItemsList();






    ByteString
            getIdBytes();








    ListItem getItem(int index);







    String getTitle();





    String getSubtitle();





    String getName();





    ByteString
            getTokenBytes();
}

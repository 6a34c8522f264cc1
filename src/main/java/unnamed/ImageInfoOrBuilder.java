/*
 * Read access to an image-info message: its kind, and its label, title and subtitle as String or
 * ByteString, with presence checks for label and subtitle only.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface ImageInfoOrBuilder extends MessageLiteOrBuilder2
{
    ImageInfo.Kind getKind();
    
    String getLabel();
    
    ByteString getLabelBytes();
    
    String getTitle();
    
    ByteString getTitleBytes();
    
    String getSubtitle();
    
    ByteString getSubtitleBytes();
    
    boolean hasLabel();
    
    boolean hasSubtitle();
}

/*
 * Read-only accessors for a message's token, URL and id, each as text and in a second form.
 */
package unnamed;

public interface TrackOrBuilder extends
    MessageLiteOrBuilder2 {

  String getToken();

  com.google.protobuf.k
      getTokenBytes();

  String getUrl();

  com.google.protobuf.k
      getUrlBytes();

  String getId();

  com.google.protobuf.k
      getIdBytes();
}

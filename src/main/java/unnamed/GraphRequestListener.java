/*
 * Callback interface that receives a GraphRequest through its single onRequest method.
 */
package unnamed;

import com.facebook.GraphRequest;

public interface GraphRequestListener {
    void onRequest(GraphRequest request);
}

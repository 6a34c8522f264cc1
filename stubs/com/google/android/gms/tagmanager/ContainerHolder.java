// Stand-in for Play services Tag Manager (play-services-tagmanager, not served): the result of
// loading a container: its status and, when it loaded, the container.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Result;

public interface ContainerHolder extends Result {

    /** Null when no container could be loaded. */
    Container getContainer();
}

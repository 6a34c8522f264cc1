// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the ListFiles request (names of the
// app's files on the head unit).
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCRequest;

public class ListFiles extends RPCRequest {

    public ListFiles() {
        super("ListFiles");
    }
}

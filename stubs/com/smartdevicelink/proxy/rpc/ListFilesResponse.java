// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the answer to ListFiles.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCResponse;

import java.util.List;

public class ListFilesResponse extends RPCResponse {

    private List<String> filenames;

    /** Null when the head unit listed nothing. */
    public List<String> getFilenames() {
        return filenames;
    }

    public void setFilenames(List<String> filenames) {
        this.filenames = filenames;
    }
}

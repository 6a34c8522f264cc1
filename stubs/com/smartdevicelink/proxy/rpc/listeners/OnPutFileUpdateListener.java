// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the listener of one file upload.
package com.smartdevicelink.proxy.rpc.listeners;

import com.smartdevicelink.proxy.RPCResponse;

public abstract class OnPutFileUpdateListener extends OnRPCResponseListener {

    private long totalSize;

    /** Set by whoever sends the upload, so the answer can report the file's size. */
    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public final void onResponse(int correlationId, RPCResponse response) {
        onResponse(correlationId, response, totalSize);
    }

    /** The upload's answer, with the size in bytes of the uploaded file. */
    public abstract void onResponse(int correlationId, RPCResponse response, long totalSize);
}

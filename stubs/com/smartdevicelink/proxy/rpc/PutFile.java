// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the PutFile request (uploads a file
// to the head unit).
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCRequest;
import com.smartdevicelink.proxy.rpc.enums.FileType;
import com.smartdevicelink.proxy.rpc.listeners.OnPutFileUpdateListener;

public class PutFile extends RPCRequest {

    private FileType fileType;
    private String sdlFileName;
    private Boolean persistentFile;
    private Boolean systemFile;
    private byte[] bulkData;

    public PutFile() {
        super("PutFile");
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public String getSdlFileName() {
        return sdlFileName;
    }

    public void setSdlFileName(String sdlFileName) {
        this.sdlFileName = sdlFileName;
    }

    /** Whether the file stays on the head unit across ignition cycles. */
    public Boolean isPersistentFile() {
        return persistentFile;
    }

    public void setPersistentFile(Boolean persistentFile) {
        this.persistentFile = persistentFile;
    }

    public Boolean isSystemFile() {
        return systemFile;
    }

    public void setSystemFile(Boolean systemFile) {
        this.systemFile = systemFile;
    }

    public byte[] getBulkData() {
        return bulkData;
    }

    public void setBulkData(byte[] bulkData) {
        this.bulkData = bulkData;
        reportSize();
    }

    /** The file's bytes; the same data as the bulk data. */
    public byte[] getFileData() {
        return bulkData;
    }

    public void setFileData(byte[] fileData) {
        setBulkData(fileData);
    }

    public OnPutFileUpdateListener getOnPutFileUpdateListener() {
        Object listener = getOnRPCResponseListener();
        return listener instanceof OnPutFileUpdateListener ? (OnPutFileUpdateListener) listener : null;
    }

    /** The upload's answer goes to this listener, with the file's size. */
    public void setOnPutFileUpdateListener(OnPutFileUpdateListener listener) {
        setOnRPCResponseListener(listener);
        reportSize();
    }

    private void reportSize() {
        OnPutFileUpdateListener listener = getOnPutFileUpdateListener();
        if (listener != null) {
            listener.setTotalSize(bulkData == null ? 0 : bulkData.length);
        }
    }
}

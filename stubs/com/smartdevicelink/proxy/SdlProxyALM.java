// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the proxy that speaks to a car head
// unit. This host has no head unit and no transport: requests are checked and then dropped, and the
// listener is never called.
package com.smartdevicelink.proxy;

import com.smartdevicelink.exception.SdlException;
import com.smartdevicelink.proxy.interfaces.IProxyListenerALM;
import com.smartdevicelink.proxy.rpc.Image;
import com.smartdevicelink.proxy.rpc.enums.ButtonName;
import com.smartdevicelink.proxy.rpc.enums.TextAlignment;
import com.smartdevicelink.transport.MultiplexTransportConfig;

import java.util.Vector;

public class SdlProxyALM {

    private final IProxyListenerALM listener;
    private final String appName;
    private final boolean isMediaApp;
    private final String appID;
    private final MultiplexTransportConfig transportConfig;
    private volatile boolean disposed;

    public SdlProxyALM(IProxyListenerALM listener, String appName, Boolean isMediaApp, String appID,
            MultiplexTransportConfig transportConfig) throws SdlException {
        if (listener == null) {
            throw new SdlException("listener must not be null");
        }
        if (appName == null || appID == null) {
            throw new SdlException("appName and appID must not be null");
        }
        this.listener = listener;
        this.appName = appName;
        this.isMediaApp = isMediaApp != null && isMediaApp;
        this.appID = appID;
        this.transportConfig = transportConfig;
    }

    public void sendRPCRequest(RPCRequest request) throws SdlException {
        checkUsable();
        if (request == null) {
            throw new SdlException("request must not be null");
        }
    }

    public void subscribeButton(ButtonName buttonName, Integer correlationID) throws SdlException {
        checkUsable();
        if (buttonName == null) {
            throw new SdlException("buttonName must not be null");
        }
    }

    public void setappicon(String sdlFileName, Integer correlationID) throws SdlException {
        checkUsable();
        if (sdlFileName == null) {
            throw new SdlException("sdlFileName must not be null");
        }
    }

    public void show(String mainText1, String mainText2, String mainText3, String mainText4,
            String statusBar, String mediaClock, String mediaTrack, Image graphic,
            Vector<?> softButtons, Vector<String> customPresets, TextAlignment alignment,
            Integer correlationID) throws SdlException {
        checkUsable();
    }

    /** Would report a connection the head unit already made; there is none to report. */
    public void forceOnConnected() {
    }

    public void dispose() throws SdlException {
        disposed = true;
    }

    private void checkUsable() throws SdlException {
        if (disposed) {
            throw new SdlException("proxy is disposed");
        }
    }
}

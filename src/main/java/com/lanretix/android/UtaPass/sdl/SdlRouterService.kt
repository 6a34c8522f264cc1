/*
 * Subclass of SDL's router service with no overrides; SdlReceiver selects it.
 */
package com.lanretix.android.UtaPass.sdl

class SdlRouterService : com.smartdevicelink.transport.SdlRouterService() {

}

/*
 * Event carrying one integer action code; the three static factories each build an event with one
 * of the three constants.
 */
package com.lanretix.android.UtaPass.event;

public class ConnectPlayEvent {
    public static final int CONNECTPLAY_ASK = 0;
    public static final int CONNECTPLAY_GET_CONNECTION = 1;
    public static final int CONNECTPLAY_START_CONNECT = 2;

    /**
     * The public constructor accepts any int, so values outside the three constants are possible.
     */
    public int action;
    public ConnectPlayEvent(int action){
        this.action = action;
    }

    public static ConnectPlayEvent askConnectPlay(){
        return new ConnectPlayEvent(CONNECTPLAY_ASK);
    }

    public static ConnectPlayEvent connectionGet(){
        return new ConnectPlayEvent(CONNECTPLAY_GET_CONNECTION);
    }

    public static ConnectPlayEvent startConnectPlay(){
        return new ConnectPlayEvent(CONNECTPLAY_START_CONNECT);
    }
}

package com.lanretix.android.UtaPass.data.model;

/**
 * The user's coin (point) status from the coin API. result 1 means the request succeeded; the
 * other fields are meaningful only then. An empty instance (result 0) stands for a failed call.
 */
public class CoinInfo {
    public int result;
    public String message;
    public int points;
    public int expiredPoint;
    public int balance;

    @Override
    public String toString() {
        return "CoinInfo{" +
                "result=" + result +
                ", message='" + message + '\'' +
                ", points=" + points +
                ", expiredPoint=" + expiredPoint +
                ", balance=" + balance +
                '}';
    }
}

package com.game.fungame.data.bean;

/** Bus message carrying a user type (2: user type changed to B) or a code (200: ad SDKs ready). */
public class EventBusMsg {
    public final int userType;

    public EventBusMsg(int userType) {
        this.userType = userType;
    }

    public int getUserType() {
        return userType;
    }
}

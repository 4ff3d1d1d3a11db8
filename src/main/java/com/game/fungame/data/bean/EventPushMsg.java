package com.game.fungame.data.bean;

/** Bus message for a push (or in-app) action of a given type, with the push's payload if any. */
public class EventPushMsg {
    private final int userType;
    private final int type;
    private final String payLoad;

    public EventPushMsg(int userType, int type, String payLoad) {
        this.userType = userType;
        this.type = type;
        this.payLoad = payLoad;
    }

    public EventPushMsg(int userType, int type) {
        this(userType, type, null);
    }

    public int getUserType() {
        return userType;
    }

    public int getType() {
        return type;
    }

    public String getPayLoad() {
        return payLoad;
    }
}

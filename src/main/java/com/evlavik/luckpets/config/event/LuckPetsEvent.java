package com.evlavik.luckpets.config.event;

/**
 * An EventBus message: type says what happened (1 login, 2 logout, 3 user updated, 5 pets
 * changed, 6 address changed, 7 token expired, 8 default pet changed, 9 dynamics changed, 10 push
 * link, 11 payment returned, 12 location fixed, 13 cart changed, 14 topic created, 15 mall refund
 * applied, 16 devices changed, 17 unread IM count), obj carries a value for the types that have
 * one.
 */
public class LuckPetsEvent {
    private int type;
    private Object obj;

    public LuckPetsEvent(int type) {
        this.type = type;
    }

    public LuckPetsEvent(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public int getType() {
        return type;
    }

    public Object getObj() {
        return obj;
    }
}

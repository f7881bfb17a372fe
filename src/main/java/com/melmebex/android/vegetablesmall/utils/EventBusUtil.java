package com.melmebex.android.vegetablesmall.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a Message of a given type with its data on the default EventBus. Type 1000 asks the
 * cart to reload.
 */
public class EventBusUtil<T> {

    public void post(int type, T data) {
        EventBus.getDefault().post(new Message<>(type, data));
    }

    /**
     * The posted event: its type and the data sent with it.
     */
    public static class Message<T> {

        private int type;
        private T data;

        public Message(int type, T data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }
    }
}

package com.gartavan.scanning.common.message;

/**
 * EventBus event; message true asks the home page to offer VIP.
 */
public class EventMessage {
    private int id;
    private boolean message;

    public EventMessage(int id, boolean message) {
        this.id = id;
        this.message = message;
    }

    public boolean isMessage() {
        return message;
    }
}

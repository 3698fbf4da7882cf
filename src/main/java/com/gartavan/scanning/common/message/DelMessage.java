package com.gartavan.scanning.common.message;

/**
 * EventBus event; status true asks the file lists to reload.
 */
public class DelMessage {
    private boolean status;

    public DelMessage(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }
}

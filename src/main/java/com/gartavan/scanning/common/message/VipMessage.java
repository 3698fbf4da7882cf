package com.gartavan.scanning.common.message;

/**
 * EventBus event carrying the row index of the chosen VIP plan.
 */
public class VipMessage {
    private int pos;

    public VipMessage(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}

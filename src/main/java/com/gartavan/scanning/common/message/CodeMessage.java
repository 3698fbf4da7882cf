package com.gartavan.scanning.common.message;

/**
 * EventBus event carrying the verification code typed so far.
 */
public class CodeMessage {
    private int id;
    private String code;

    public CodeMessage(int id, String code) {
        this.id = id;
        this.code = code;
    }
}

package com.gartavan.scanning.common.entity;

/**
 * Body of a passport reply {"ret":..,"msg":..}; msg "OK" means success.
 */
public class RegisterBean {
    private int ret;
    private String msg;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "RegisterBean{ret=" + ret + ", msg='" + msg + "'}";
    }
}

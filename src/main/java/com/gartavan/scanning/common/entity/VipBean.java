/*
 * Plain holder for one VIP purchase option: a position, a duration label, a price label and an int
 * resource value, with constructors for the field combinations callers supply.
 */
package com.gartavan.scanning.common.entity;

public class VipBean {
    private int pos;
    private String vipTime;
    private String vipPrice;
    private int vipRes;

    public VipBean() {}

    public VipBean(int pos, String vipTime, String vipPrice, int vipRes) {
        this.pos = pos;
        this.vipTime = vipTime;
        this.vipPrice = vipPrice;
        this.vipRes = vipRes;
    }

    /**
     * Leaves pos at 0, so every bean built this way has position 0 until setPos is called.
     */
    public VipBean(String vipTime, String vipPrice, int vipRes) {
        this.vipTime = vipTime;
        this.vipPrice = vipPrice;
        this.vipRes = vipRes;
    }

    /**
     * Leaves vipRes at 0, which Android treats as no resource.
     */
    public VipBean(int pos, String vipTime, String vipPrice) {
        this.pos = pos;
        this.vipTime = vipTime;
        this.vipPrice = vipPrice;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getVipRes() {
        return vipRes;
    }

    public void setVipRes(int vipRes) {
        this.vipRes = vipRes;
    }
}

/*
 * Immutable VIP plan value, filled only by the six-argument constructor. name and selected have no
 * getters, so only vipType, money, subject and body can be read.
 */
package com.gartavan.scanning.common.entity;

/**
 * One VIP plan: type code, label, price, whether it is preselected, and the order subject/body.
 */
public class PayBean {
    private String vipType;
    private String name;
    private double money;
    /**
     * Set once in the constructor; nothing here can change it afterwards.
     */
    private boolean selected;
    private String subject;
    private String body;

    public PayBean(String vipType, String name, double money, boolean selected, String subject, String body) {
        this.vipType = vipType;
        this.name = name;
        this.money = money;
        this.selected = selected;
        this.subject = subject;
        this.body = body;
    }

    public String getVipType() {
        return vipType;
    }

    public double getMoney() {
        return money;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }
}

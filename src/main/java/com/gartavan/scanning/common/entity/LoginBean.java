/*
 * Gson model of the login reply. Only data is mapped, so ret and msg in the JSON are skipped. Gson
 * fills the DataBean fields by reflection, and callers can read them only through the getters.
 */
package com.gartavan.scanning.common.entity;

/**
 * Gson model of the passport login reply {"ret":..,"msg":..,"data":{..}} stored in
 * SPUtils("login")["loginBean"].
 */
public class LoginBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String mobile;
        private String openid;
        private String type;
        /** 0 none, above 0 VIP, 13 permanent. */
        private int vip;
        /**
         * Kept as the raw string from the reply, not parsed into a date.
         */
        private String vipexpiretime;

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOpenid() {
            return openid;
        }

        public String getType() {
            return type;
        }

        public int getVip() {
            return vip;
        }

        public String getVipexpiretime() {
            return vipexpiretime;
        }
    }
}

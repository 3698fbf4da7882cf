package com.gartavan.scanning.common.entity;

/**
 * Translation reply; each entry of its "trans_result" array is a {@link Result}.
 */
public class TranslateInfo {

    public static class Result {
        private String dst;

        public String getDst() {
            return dst;
        }
    }
}

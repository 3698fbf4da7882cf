// Stand-in for the Baidu OCR SDK's AccessToken: the token OCR.initAccessToken answers with. The
// stand-in makes it locally (no network), see com.baidu.ocr.sdk.OCR.
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}

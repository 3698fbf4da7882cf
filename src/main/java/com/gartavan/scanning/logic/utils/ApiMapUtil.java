package com.gartavan.scanning.logic.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the query map of a passport request.
 */
public class ApiMapUtil {

    /**
     * The request parameters plus method, timestamp, random and sign.
     */
    public static Map<String, Object> setMapValues(String method, long timestamp, int random, String sign,
                                                   Map<String, String> params) {
        Map<String, Object> map = new LinkedHashMap<>(params);
        map.put("method", method);
        map.put("timestamp", timestamp);
        map.put("random", random);
        map.put("sign", sign);
        return map;
    }
}

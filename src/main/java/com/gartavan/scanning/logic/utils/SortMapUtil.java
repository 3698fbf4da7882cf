package com.gartavan.scanning.logic.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds the parameter text that goes into a passport request sign.
 */
public class SortMapUtil {

    /**
     * Entries sorted by value (String.compareTo; the sort is stable, so equal values keep the
     * map's iteration order), joined as key=value with '&' between.
     */
    public static String sortMapByValue(Map<String, String> map) {
        List<Map.Entry<String, String>> entries = new ArrayList<>(map.entrySet());
        entries.sort((a, b) -> a.getValue().compareTo(b.getValue()));
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : entries) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }
}

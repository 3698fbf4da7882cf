/*
 * Serializable name and code pair for one language, plus a method that returns a fresh list of
 * every language the project supports.
 */
package com.gartavan.scanning.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LanguageInfo implements Serializable {
    private String name;//语言名字，如中文、英文等
    private String code;//该语言对应代号，如中文：zh、英文：en等

    /**
     * Leaves name and code null until the setters run.
     */
    public LanguageInfo() {
    }

    public LanguageInfo(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 项目支持的语言列表数据
     */
    public List<LanguageInfo> initLanguageData() {
        // A new list is built on each call, so a caller may change it without affecting other
        // callers. Insertion order is kept, with Chinese first. The codes do not follow one
        // scheme: some have two letters (zh, en, ru) and others three (yue, kor, fra), so they are
        // meant to be passed on exactly as written. The method reads no instance state, so even an
        // empty instance from the no-arg constructor can produce the list.
        List<LanguageInfo> langList = new ArrayList<LanguageInfo>();
        langList.add(new LanguageInfo("中文", "zh"));
        langList.add(new LanguageInfo("英语", "en"));
        langList.add(new LanguageInfo("粤语", "yue"));
        langList.add(new LanguageInfo("文言文", "wyw"));
        langList.add(new LanguageInfo("日语", "jp"));
        langList.add(new LanguageInfo("韩语", "kor"));
        langList.add(new LanguageInfo("法语", "fra"));
        langList.add(new LanguageInfo("西班牙语", "spa"));
        langList.add(new LanguageInfo("泰语", "th"));
        langList.add(new LanguageInfo("阿拉伯语", "ara"));
        langList.add(new LanguageInfo("俄语", "ru"));
        langList.add(new LanguageInfo("葡萄牙语", "pt"));
        langList.add(new LanguageInfo("德语", "de"));
        langList.add(new LanguageInfo("意大利语", "it"));
        langList.add(new LanguageInfo("希腊语", "el"));
        langList.add(new LanguageInfo("荷兰语", "nl"));
        langList.add(new LanguageInfo("波兰语", "pl"));
        langList.add(new LanguageInfo("保加利亚语", "bul"));
        langList.add(new LanguageInfo("爱沙尼亚语", "est"));
        langList.add(new LanguageInfo("丹麦语", "dan"));
        langList.add(new LanguageInfo("芬兰语", "fin"));
        langList.add(new LanguageInfo("捷克语", "cs"));
        langList.add(new LanguageInfo("罗马尼亚语", "rom"));
        langList.add(new LanguageInfo("斯洛文尼亚语", "slo"));
        langList.add(new LanguageInfo("瑞典语", "swe"));
        langList.add(new LanguageInfo("匈牙利语", "hu"));
        langList.add(new LanguageInfo("繁体中文", "cht"));
        langList.add(new LanguageInfo("越南语", "vie"));
        return langList;
    }
}

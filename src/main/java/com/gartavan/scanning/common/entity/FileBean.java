/*
 * Plain mutable record for one file-list entry. Every field has a getter and a setter, and there
 * is no validation or derived value, so callers must keep the fields consistent with each other.
 */
package com.gartavan.scanning.common.entity;

/**
 * A saved or exported file as recorded in the file list. type: 1 txt, 2 doc, 3 PDF of the layout,
 * 4 PDF of the image; status: 1 selected, 0 not; createTime "yyyy-MM-dd HH:mm:ss".
 */
public class FileBean {
    /**
     * Boxed Long, so it stays null until set, unlike the int fields, which start at 0.
     */
    private Long id;
    private String fileContent;
    private String fileName;
    private String filePath;
    private String picPath;
    private String createTime;
    /**
     * Starts at 0, which is outside the documented codes 1 to 4, until setType is called.
     */
    private int type;
    /**
     * Starts at 0, which is the documented not-selected value.
     */
    private int status;
    /**
     * Separate from the int type; nothing here keeps the two in agreement.
     */
    private String fileType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileContent() {
        return fileContent;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}

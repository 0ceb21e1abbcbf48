package com.soldador.zhongxin.business.model;

/**
 * One paragraph of a news text: type 1 text only, type 2 text with the image at path.
 */
public class NewDetailModel {
    private int type;
    private String content;
    private String path;

    public NewDetailModel(int type, String content, String path) {
        this.type = type;
        this.content = content;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getPath() {
        return path;
    }
}

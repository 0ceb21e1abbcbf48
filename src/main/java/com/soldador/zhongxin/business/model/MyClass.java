/*
 * Holds a title and a selected flag with no setters, so only reflection, such as JSON binding,
 * fills them.
 */
package com.soldador.zhongxin.business.model;

/**
 * A selectable class title.
 */
public class MyClass {
    private String title;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }
}

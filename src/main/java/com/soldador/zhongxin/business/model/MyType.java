/*
 * Holds title and id string pairs that the constructor sets once and nothing changes afterwards;
 * the outer class has no members of its own.
 */
package com.soldador.zhongxin.business.model;

/**
 * The project categories of the home grid.
 */
public class MyType {

    public static class ListBean {
        private String title;
        private String id;

        public ListBean(String title, String id) {
            this.title = title;
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}

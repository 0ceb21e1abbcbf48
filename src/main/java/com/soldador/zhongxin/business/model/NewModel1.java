package com.soldador.zhongxin.business.model;

/**
 * A news list answer whose entries carry tags.
 */
public class NewModel1 {

    public static class DataBean {

        public static class ListBean {

            public static class TagInfoBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}

/*
 * Service interface; ApiService passes RELEASE_URL from here when building it.
 */
package com.soldador.zhongxin.business.api;

public interface Api {
    String RELEASE_URL = "";

}

/*
 * Lazily builds one shared Api through ApiCreator with Api.RELEASE_URL and returns that same
 * instance on every later getService call.
 */
package com.soldador.zhongxin.business.api;

import com.soldador.zhongxin.network.api.ApiCreator;

public class ApiService {

    /**
     * volatile so a thread taking the unlocked fast path sees a fully published instance.
     */
    private static volatile Api service;

    public static Api getService() {
        if (service == null) {
            synchronized (ApiService.class) {
                // Rechecked under the lock so two callers that both passed the first check create
                // only one instance.
                if (service == null) {
                    service = ApiCreator.getInstance()
                            .createService(Api.class, Api.RELEASE_URL);
                }
            }
        }
        return service;
    }

}

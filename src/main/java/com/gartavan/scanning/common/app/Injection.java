/*
 * Builds the app's data repository: it creates an API service from the shared Retrofit client,
 * wraps it in the remote data source, and passes that together with the local data source to the
 * repository's singleton factory.
 */
package com.gartavan.scanning.common.app;

import com.gartavan.scanning.logic.data.http.AASDataSourceImpl;
import com.gartavan.scanning.logic.data.http.service.AASApiService;
import com.gartavan.scanning.logic.data.local.LocalDataSourceImpl;
import com.gartavan.scanning.logic.data.repositor.AASDataRepository;
import com.gartavan.scanning.logic.utils.RetrofitClient;

/**
 * 依赖注入入口
 */
public class Injection {

    /**
     * 提供@link {@link AASDataRepository}实例
     *
     * @return  @link {@link AASDataRepository}
     */
    public static AASDataRepository aasDataRe() {

        AASApiService service = RetrofitClient.getInstance().create(AASApiService.class);

        return AASDataRepository.getInstance(AASDataSourceImpl.getInstance(service), LocalDataSourceImpl.getInstance());
    }
}

package com.gartavan.scanning.logic.data.local;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Local side of the repository: values kept in SharedPreferences.
 */
public class LocalDataSourceImpl {

    private static final String KEY_TOKEN = "token";
    private static volatile LocalDataSourceImpl INSTANCE;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    private LocalDataSourceImpl() {
    }

    public void saveToken(String token) {
        SPUtils.getInstance().put(KEY_TOKEN, token);
    }
}

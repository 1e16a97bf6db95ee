/*
 * Lazily builds one CommonDaoUtils for the search history table and keeps it for reuse. It is
 * backed by the SearchHistoryEntityDao singleton opened on the application instance.
 */
package com.evdania.ddshop.greendao;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.greendao.entity.SearchHistoryEntity;

/** Hands out the table helpers, one each for the whole app. */
public class DaoUtilsStore {
    private static DaoUtilsStore instance;
    private CommonDaoUtils<SearchHistoryEntity> searchHistoryEntityDaoUtils;

    /**
     * Synchronized so that concurrent first calls create only one store.
     */
    public static synchronized DaoUtilsStore getInstance() {
        if (instance == null) {
            instance = new DaoUtilsStore();
        }
        return instance;
    }

    /**
     * Created on the first call and reused afterwards. Synchronized so that two threads cannot
     * each build a helper.
     */
    public synchronized CommonDaoUtils<SearchHistoryEntity> getSearchHistoryEntityDaoUtils() {
        if (searchHistoryEntityDaoUtils == null) {
            searchHistoryEntityDaoUtils = new CommonDaoUtils<>(SearchHistoryEntityDao.getInstance(MyApplication.getInstance()));
        }
        return searchHistoryEntityDaoUtils;
    }
}

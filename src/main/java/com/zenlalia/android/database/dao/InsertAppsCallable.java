/*
 * Inserts a list of apps through the DAO's insertion adapter in one transaction, either committing
 * all rows or none, and is returned lazily from insertAll.
 */
package com.zenlalia.android.database.dao;

import java.util.List;
import java.util.concurrent.Callable;

class InsertAppsCallable implements Callable<List<Long>> {
    final List apps;
    final AppDao_Impl dao;

    InsertAppsCallable(AppDao_Impl dao, List apps) {
        this.dao = dao;
        this.apps = apps;
    }

    @Override
    public List<Long> call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            // Returns one row id per entity, in input order; an empty input list yields an empty
            // id list.
            final List<Long> ids = this.dao.appInsertionAdapter.insertAndReturnIdsList(this.apps);
            this.dao.database.setTransactionSuccessful();
            return ids;
        }
        finally {
            this.dao.database.endTransaction();
        }
    }
}

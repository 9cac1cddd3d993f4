/*
 * Inserts a list of resources through the DAO's insertion adapter in one transaction and returns
 * their row ids, so the whole batch is committed together or not at all.
 */
package com.zenlalia.android.database.dao;

import java.util.List;
import java.util.concurrent.Callable;

class InsertResourcesCallable implements Callable<List<Long>> {
    final List resources;
    final ResourceDao_Impl dao;

    InsertResourcesCallable(ResourceDao_Impl dao, List resources) {
        this.dao = dao;
        this.resources = resources;
    }

    @Override
    public List<Long> call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            // Any throw skips setTransactionSuccessful, which undoes the rows already inserted.
            final List<Long> ids = this.dao.resourceInsertionAdapter.insertAndReturnIdsList(this.resources);
            this.dao.database.setTransactionSuccessful();
            return ids;
        }
        finally {
            this.dao.database.endTransaction();
        }
    }
}

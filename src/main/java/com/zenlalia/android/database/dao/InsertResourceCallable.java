/*
 * Inserts a single ResourceEntity through the DAO's insertion adapter inside one transaction;
 * ResourceDao_Impl.insert wraps it in a Single that emits the new row id.
 */
package com.zenlalia.android.database.dao;

import com.zenlalia.android.database.entity.ResourceEntity;

import java.util.concurrent.Callable;

class InsertResourceCallable implements Callable<Long> {
    final ResourceDao_Impl dao;
    final ResourceEntity entity;

    InsertResourceCallable(ResourceDao_Impl dao, ResourceEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            // The row id is captured before commit, and if the insert throws, endTransaction rolls
            // it back and the Single errors.
            final long id = this.dao.resourceInsertionAdapter.insertAndReturnId(this.entity);
            this.dao.database.setTransactionSuccessful();
            return id;
        }
        finally {
            this.dao.database.endTransaction();
        }
    }
}

/*
 * Deletes one ResourceEntity through the DAO's deletion adapter inside a database transaction, for
 * callers that run it as a Callable, and yields null. The transaction is marked successful only
 * after handle returns, so endTransaction in finally commits on success and rolls back if handle
 * throws.
 */
package com.zenlalia.android.database.dao;

import com.zenlalia.android.database.entity.ResourceEntity;

import java.util.concurrent.Callable;

class DeleteResourceCallable implements Callable<Void> {
    final ResourceDao_Impl dao;
    final ResourceEntity entity;

    DeleteResourceCallable(ResourceDao_Impl dao, ResourceEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Void call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            // The deleted-row count is dropped, so an entity with no stored row still completes
            // normally.
            this.dao.resourceDeletionAdapter.handle(this.entity);
            this.dao.database.setTransactionSuccessful();
            return null;
        }
        finally {
            this.dao.database.endTransaction();
        }
    }
}

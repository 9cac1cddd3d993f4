/*
 * Inserts one AppEntity through the DAO's insertion adapter inside a transaction on the DAO's
 * database and returns the new row id.
 */
package com.zenlalia.android.database.dao;

import com.zenlalia.android.database.entity.AppEntity;

import java.util.concurrent.Callable;

class InsertAppCallable implements Callable<Long> {
    final AppDao_Impl dao;
    final AppEntity entity;

    InsertAppCallable(AppDao_Impl dao, AppEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            // A throw here skips setTransactionSuccessful, so endTransaction rolls the insert
            // back.
            final long id = this.dao.appInsertionAdapter.insertAndReturnId(this.entity);
            this.dao.database.setTransactionSuccessful();
            return id;
        }
        finally {
            this.dao.database.endTransaction();
        }
    }
}

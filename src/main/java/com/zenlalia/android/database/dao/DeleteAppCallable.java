package com.zenlalia.android.database.dao;

import com.zenlalia.android.database.entity.AppEntity;

import java.util.concurrent.Callable;

/**
 * Deletes one AppEntity through the DAO's deletion adapter inside a transaction;
 * AppDao_Impl.delete wraps it in a Completable so the work runs on subscription.
 */
class DeleteAppCallable implements Callable<Void> {
    final AppDao_Impl dao;
    final AppEntity entity;

    DeleteAppCallable(AppDao_Impl dao, AppEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Void call() throws Exception {
        // The commit happens only if setTransactionSuccessful is reached; if handle throws,
        // endTransaction in finally rolls the deletion back.
        this.dao.database.beginTransaction();
        try {
            this.dao.appDeletionAdapter.handle(this.entity);
            this.dao.database.setTransactionSuccessful();
            return null;
        }
        finally {
            this.dao.database.endTransaction();
        }
    }
}

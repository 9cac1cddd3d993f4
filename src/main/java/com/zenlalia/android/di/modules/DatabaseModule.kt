/*
 * Dagger module that builds one Room KingKongDatabase stored in "kingkong.db" and exposes its
 * ResourceDao and AppDao.
 */
package com.zenlalia.android.di.modules

import android.content.Context
import androidx.room.Room
import com.zenlalia.android.database.KingKongDatabase
import com.zenlalia.android.database.dao.AppDao
import com.zenlalia.android.database.dao.ResourceDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {


  @Provides
  @Singleton
  fun provideKingKongDatabase(context: Context): KingKongDatabase {
    // With fallbackToDestructiveMigration, a schema version change that has no migration drops and
    // recreates the tables, so stored rows are lost.
    return Room.databaseBuilder(context, KingKongDatabase::class.java, "kingkong.db")
        .fallbackToDestructiveMigration()
        .build()
  }

  /**
   * Unscoped, but every DAO comes from the single database.
   */
  @Provides
  fun provideResourceDao(db: KingKongDatabase): ResourceDao = db.getResourceDao()

  @Provides
  fun provideAppDao(db: KingKongDatabase): AppDao = db.getAppDao()
}

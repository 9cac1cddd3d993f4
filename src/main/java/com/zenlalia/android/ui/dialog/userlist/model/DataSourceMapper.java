/*
 * Function that maps a UserListDataSource to one of its state values, chosen by kind: 0 gives the
 * refresh state and 1 the network state.
 */
package com.zenlalia.android.ui.dialog.userlist.model;

import androidx.arch.core.util.Function;

public final class DataSourceMapper<I, O> implements Function {
   /**
    * countMapper yields the network state and dataMapper the refresh state.
    */
   public static final DataSourceMapper countMapper = new DataSourceMapper<>(1);
   public static final DataSourceMapper dataMapper = new DataSourceMapper<>(0);
   public final int kind;

   public DataSourceMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object source) {
      switch(this.kind) {
      case 0:
         return ((UserListDataSource)source).getRefreshState();
      case 1:
         return ((UserListDataSource)source).getNetworkState();
      default:
         // Any other kind throws a NullPointerException; input that is not a UserListDataSource
         // fails the cast.
         throw null;
      }
   }
}

package com.zenlalia.android.database.entity

/**
 * 数据库实体
 */
interface KKEntity<T> {
}

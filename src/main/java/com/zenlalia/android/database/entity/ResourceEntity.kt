package com.zenlalia.android.database.entity

import androidx.room.PrimaryKey

/**
 * 外部资源
 *
 * @param id 唯一标识
 * @param resourceUrl 资源文件
 * @param resourceFilePath 本地缓存路径
 * @param resourceMd5 资源MD5
 */
data class ResourceEntity (

    @PrimaryKey
    val resourceId: Int,
    val resourceUrl: String,
    val resourceFilePath: String,
    val resourceMd5: String

) : KKEntity<Int> {
}

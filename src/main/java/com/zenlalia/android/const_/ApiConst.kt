package com.zenlalia.android.const_

/**
 * 网络API相关常量
 */
object ApiConst {
}

package com.zenlalia.android.const_

/**
 * 登录相关const
 */
object LoginConst {
}

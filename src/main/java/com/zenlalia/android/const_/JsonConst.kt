package com.zenlalia.android.const_

/**
 * Json文件名常量
 */
object JsonConst {
}

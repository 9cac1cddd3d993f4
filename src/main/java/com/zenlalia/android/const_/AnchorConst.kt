package com.zenlalia.android.const_

/**
 * 主播相关常量
 */
object AnchorConst {
}

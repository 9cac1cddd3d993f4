/*
 * Maps a numeric user level to the drawable resource used as its badge icon.
 * ChatModel.applyBadgeInfo uses it to fill the level icon.
 */
package com.belraren.kingkong.utils

import androidx.annotation.DrawableRes
import com.belraren.kingkong.R

class BadgeUtils {

    companion object{

        @DrawableRes
        fun getLevelIcon(level : Int) : Int{

            var iconId = R.drawable.icn_level_default
            // Each level from 2 to 15 has its own icon, set by this explicit table and not by
            // arithmetic on the suffix. For example, 5 gives icn_level_y1_5 but 6 gives
            // icn_level_y1_4. Level 1, 0, negative values and anything above 15 keep
            // icn_level_default.
            when(level){
                2 -> iconId = R.drawable.icn_level_y1_1
                3 -> iconId = R.drawable.icn_level_y1_2
                4 -> iconId = R.drawable.icn_level_y1_3
                5 -> iconId = R.drawable.icn_level_y1_5
                6 -> iconId = R.drawable.icn_level_y1_4
                7 -> iconId = R.drawable.icn_level_y1_11
                8 -> iconId = R.drawable.icn_level_y1_13
                9 -> iconId = R.drawable.icn_level_y1_12
                10 -> iconId = R.drawable.icn_level_y1_10
                11 -> iconId = R.drawable.icn_level_y2_6
                12 -> iconId = R.drawable.icn_level_y2_8
                13 -> iconId = R.drawable.icn_level_y2_7
                14 -> iconId = R.drawable.icn_level_y2_5
                15 -> iconId = R.drawable.icn_level_y2_4
            }
            return iconId
        }


    }






}

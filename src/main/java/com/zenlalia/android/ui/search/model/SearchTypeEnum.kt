/*
 * Search categories, each with a position index and the string value passed as the search type.
 */
package com.zenlalia.android.ui.search.model

import java.util.NoSuchElementException

enum class SearchTypeEnum(val index: Int, val value: String) {
    ALL(index = 0, value = "all"),
    LIVE(index = 1, value = "live"),
    USER(index = 2, value = "user"),
    CATEGORY(index = 3, value = "category");

    companion object {
        /**
         * Throws NoSuchElementException when no entry matches the string.
         */
        fun fromValue(type: String): SearchTypeEnum {
            return SearchTypeEnum.values().first { it ->
                type == it.value
            }
        }

        fun count(): Int {
            return values().size
        }
    }
}

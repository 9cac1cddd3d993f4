/*
 * Joins two lists into a new one, left items before right, leaving both inputs unchanged.
 */
package com.zenlalia.android.ui.follow.repo.data

import io.reactivex.functions.BiFunction

internal class ListConcatenator : BiFunction<List<Any>,List<Any>, List<Any>> {

    override fun apply(lhsList: List<Any>, rhsList: List<Any>): List<Any> {
        return lhsList + rhsList
    }

    companion object{
        val instance = ListConcatenator()
    }
}

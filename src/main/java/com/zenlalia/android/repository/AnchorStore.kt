/*
 * Contract for reading, fetching and clearing anchor records by pfId, or clearing all of them.
 */
package com.zenlalia.android.repository

import com.zenlalia.android.repository.model.Anchor
import io.reactivex.Single

interface AnchorStore {
    fun get(pfId: String): Single<Anchor>
    fun fetch(pfId: String): Single<Anchor>
    fun clear(pfId: String)
    fun clear()
}

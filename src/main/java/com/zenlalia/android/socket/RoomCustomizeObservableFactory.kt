/*
 * Creates a new Observable of room-customize data on each call. serialize() keeps onNext calls
 * coming from socket threads from overlapping.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.model.RoomCustomize
import io.reactivex.Observable

internal class RoomCustomizeObservableFactory(
    internal val controller: ControlSocketImpl
) : () -> Observable<RoomCustomize> {

    override fun invoke(): Observable<RoomCustomize> {
        return Observable.create(RoomCustomizeObservable(this))
            .serialize()
    }
}

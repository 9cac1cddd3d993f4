/*
 * Abstract RoomHolder subtype that adds no members or behavior of its own.
 */
package com.zenlalia.android.ui.discover.view

abstract class LiveCoverHolder : RoomHolder() {
}

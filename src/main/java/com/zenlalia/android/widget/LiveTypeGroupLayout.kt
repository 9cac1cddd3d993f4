/*
 * LinearLayout subclass declaring only an empty listener interface and companion.
 */
package com.zenlalia.android.widget

import android.widget.LinearLayout

class LiveTypeGroupLayout protected constructor() : LinearLayout(null) {

    interface LiveTypeGroupLayoutListener

    companion object {

    }

}

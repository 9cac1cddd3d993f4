/*
 * Groups nested Auth, Stream and App objects, all of them empty.
 */
package com.zenlalia.android.const_

object PrefsConst {

    object Auth {
    }

    object Stream {
    }

    object App {
    }
}

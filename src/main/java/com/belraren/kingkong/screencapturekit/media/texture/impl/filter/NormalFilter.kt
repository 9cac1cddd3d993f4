/*
 * Concrete BaseFilter with zero size and one texture-id slot, named NormalFilter.
 */
package com.belraren.kingkong.screencapturekit.media.texture.impl.filter

class NormalFilter : BaseFilter {

    constructor() : super(0, 0, IntArray(1)) {
        name = "NormalFilter"
        

    }
}

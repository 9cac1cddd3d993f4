/*
 * Declares IParams, an interface with a companion object, which BaseFilter implements.
 */
package com.belraren.kingkong.screencapturekit.media.texture

interface IParams {

    companion object{

    }
}

/*
 * Exception subclass with only a no-argument constructor, so it carries no message or cause.
 */
package com.belraren.kingkong.screencapturekit.media.exception

class CompileException : Exception {

    constructor() : super()
}

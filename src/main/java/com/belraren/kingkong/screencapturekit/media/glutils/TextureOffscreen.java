/*
 * Empty class with no fields or methods; it adds no behavior.
 */
package com.belraren.kingkong.screencapturekit.media.glutils;

public class TextureOffscreen {
}

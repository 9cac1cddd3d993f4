/*
 * Empty package-private class that CodecConfig's constructor takes as a parameter type.
 */
package com.belraren.kingkong.screencapturekit.config;

class CodecConfigTag {
}

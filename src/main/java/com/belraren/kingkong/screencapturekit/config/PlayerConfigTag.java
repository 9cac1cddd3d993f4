/*
 * Empty package-private class that PlayerConfig's constructor takes as a parameter type.
 */
package com.belraren.kingkong.screencapturekit.config;

class PlayerConfigTag {
}

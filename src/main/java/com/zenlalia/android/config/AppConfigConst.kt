/*
 * Declares the AppConfigConst singleton object, which defines no members.
 */
package com.zenlalia.android.config

object AppConfigConst {
}

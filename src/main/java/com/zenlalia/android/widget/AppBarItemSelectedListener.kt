/*
 * Declares an empty interface with no members to implement.
 */
package com.zenlalia.android.widget

interface AppBarItemSelectedListener

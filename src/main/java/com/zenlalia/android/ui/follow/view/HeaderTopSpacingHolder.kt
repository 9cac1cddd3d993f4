/*
 * Adds nothing to HeaderHolder; HeaderTopSpacingHolder_ extends it with its own layout.
 */
package com.zenlalia.android.ui.follow.view

import com.zenlalia.android.ui.discover.view.HeaderHolder

abstract class HeaderTopSpacingHolder : HeaderHolder()

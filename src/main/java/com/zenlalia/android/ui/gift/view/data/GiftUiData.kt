/*
 * Wraps a Gift with a selected flag, a hit stage and a click id. setHitCount advances the stage
 * and selects the gift, hitCount turns the stage into a count, and reset clears both.
 */
package com.zenlalia.android.ui.gift.view.data

import com.zenlalia.android.api.response.dto.Gift
import com.zenlalia.android.repository.enums.GiftHit

data class GiftUiData(
    private var selected: Boolean = false,
    private var currentHit: GiftHit = GiftHit.NONE,
    var clickId: String = "",
    val gift: Gift
) {
    val isSelected: Boolean
        get() = selected

    /**
     * Stamps the current epoch time in milliseconds as a decimal string.
     */
    fun updateClickId() {
        clickId = System.currentTimeMillis().toString()
    }

    /**
     * NONE and ZERO both give 1; later stages read the gift's own per-stage value, e.g. SECOND
     * yields gift.hitSecondStage.
     */
    val hitCount: Int
        get() = when (currentHit) {
            GiftHit.NONE -> {
                1
            }
            GiftHit.ZERO -> {
                1
            }
            GiftHit.FIRST -> {
                gift.hitFirstStage
            }
            GiftHit.SECOND -> {
                gift.hitSecondStage
            }
            GiftHit.THIRD -> {
                gift.hitThirdStage
            }
            GiftHit.FOURTH -> {
                gift.hitFourthStage
            }
        }

    fun reset() {
        currentHit = GiftHit.NONE
        selected = false
    }

    fun setHitCount() {
        // Cycles NONE, ZERO, FIRST through FOURTH, then back to ZERO, so only reset restores NONE;
        // three calls from NONE reach SECOND.
        currentHit = when (currentHit) {
            GiftHit.NONE -> GiftHit.ZERO
            GiftHit.ZERO -> GiftHit.FIRST
            GiftHit.FIRST -> GiftHit.SECOND
            GiftHit.SECOND -> GiftHit.THIRD
            GiftHit.THIRD -> GiftHit.FOURTH
            GiftHit.FOURTH -> GiftHit.ZERO
        }
        selected = true
    }
}

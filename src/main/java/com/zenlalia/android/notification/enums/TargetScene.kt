/*
 * Maps a message's target string to a scene, and each scene carries its target key and a base id.
 */
package com.zenlalia.android.notification.enums

enum class TargetScene(val target: String, val baseId: Int) {

    DEFAULT("", 0),
    LIVE("live", 10_000_000)
    ;

    companion object {
        /**
         * Matching ignores case, so "LIVE" and "Live" both give LIVE. Null, empty or unknown
         * targets give DEFAULT, and the early return means DEFAULT's empty key is never matched by
         * the loop.
         */
        fun fromTarget(target: String?): TargetScene {
            if (target == null || target.isEmpty()) {
                return DEFAULT
            }
            for (type in values()) {
                if (target.equals(type.target, ignoreCase = true)) {
                    return type
                }
            }
            return DEFAULT
        }
    }
}

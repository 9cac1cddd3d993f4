/*
 * Holds the alert's content; empty strings hide its optional parts.
 */
package com.belraren.kingkong.floatingviewmodule.alert.model

data class AlertModel(
    val title: String = "",
    val message: String,
    val secondaryContentString: String = "",
    val isNeedSecondaryButton: Boolean = true
)

package com.zenlalia.android.ui.section.view

/**
 * Section list
 *
 * */
interface SectionView

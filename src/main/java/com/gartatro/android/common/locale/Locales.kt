/*
 * Defines the English language code as a shared string constant.
 */
package com.gartatro.android.common.locale

const val LANGUAGE_EN = "en"

/*
 * Prefix character removed from mention tags before user name lookup.
 */
package com.gartatro.android.app.features.tags

const val AT_CHAR: Char = '@'

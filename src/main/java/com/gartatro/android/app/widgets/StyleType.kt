/*
 * Two kinds of tagged text that a clickable style span can mark.
 */
package com.gartatro.android.app.widgets

enum class StyleType {
  USER, GROUP
}

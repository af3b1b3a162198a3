/*
 * Holds a view's edge bounds plus its float x, y, z coordinates.
 */
package com.gartatro.android.common.extensions

data class ViewPosition(
  val left: Int,
  val top: Int,
  val right: Int,
  val bottom: Int,
  val y: Float,
  val x: Float,
  val z: Float
)

/*
 * Replaces a stack's contents with a collection, taking null as empty; the collection's order
 * becomes bottom to top.
 */
@file:JvmName("BackStackKt")

package com.gartatro.android.common.backstack

import java.util.Stack

internal fun <T> Stack<T>.replace(collection: Collection<T>?) {
  this.clear()
  this.addAll(collection ?: emptyList())
}

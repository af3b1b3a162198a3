/*
 * Builds identity-based debug strings from identityHashCode in hex, prefixed either with the
 * canonical class name or with only "@".
 */
package com.gartatro.android.common.utils

fun Any.getFullReferenceStr(): String {
    val hashCode = System.identityHashCode(this)
    return "${this::class.java.canonicalName}@${Integer.toHexString(hashCode)}"
}

fun Any.getReferenceStr(): String {
    val hashCode = System.identityHashCode(this)
    return "@${Integer.toHexString(hashCode)}"
}

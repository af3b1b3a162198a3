/*
 * Converts a value of one type into another with a single map call.
 */
package com.gartatro.android.common.generic

interface GenericMapper<FROM, TO> {

    fun map(from: FROM): TO
}

/*
 * Pairs a list of data with a string cursor.
 */
package com.gartatro.android.common.generic

interface DataSet<T> {

    val cursor: String
    val data: List<T>
}

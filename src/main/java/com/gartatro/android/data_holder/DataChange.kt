/*
 * Marker type that bounds the change parameter C across this package.
 */
package com.gartatro.android.data_holder

interface DataChange

package com.gartatro.android.common.generic

interface GenericBuilder<T, I> {

    fun create(data: T): I

}

package com.gartatro.android.common.generic

fun String.getFullUrl(): String {
    return if (this.startsWith("http://") || this.startsWith("https://")) this else "http://$this"
}

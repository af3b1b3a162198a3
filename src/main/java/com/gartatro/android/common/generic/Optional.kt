package com.gartatro.android.common.generic

sealed class Optional<out T : Any> {
    class Some<T : Any>(val value: T) : Optional<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality depends only on the wrapped value; the type argument is erased at runtime.
            val some = other as? Some<*> ?: return false
            return value == some.value
        }

        override fun hashCode() = value.hashCode()

        override fun toString() = "Some($value)"
    }

    object None : Optional<Nothing>() {
        override fun toString() = "None"
    }
}

package com.gartatro.android.common.generic

sealed class Optional<out T> {
    class Some<T>(val value: T) : Optional<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality depends only on the wrapped value; the type argument is erased at runtime.
            val some = other as? Some<*> ?: return false
            return value == some.value
        }

        override fun hashCode() = value?.hashCode() ?: 0

        override fun toString() = "Some($value)"
    }

    object None : Optional<Nothing>() {
        override fun toString() = "None"
    }
}

fun <T> some(value: T): Optional<T> = Optional.Some(value)

fun <T> none(): Optional<T> = Optional.None

fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) Optional.None else Optional.Some(this)

fun <T> Optional<T>.getOrNull(): T? = (this as? Optional.Some<T>)?.value

/**
 * @throws NoSuchElementException if this is [Optional.None]
 */
fun <T> Optional<T>.get(): T = when (this) {
    is Optional.Some -> value
    is Optional.None -> throw NoSuchElementException("Optional is None")
}

val Optional<*>.isSome: Boolean get() = this is Optional.Some

val Optional<*>.isNone: Boolean get() = this is Optional.None

fun Optional<*>.isNone(): Boolean = isNone

inline fun <T, R> Optional<T>.map(transform: (T) -> R): Optional<R> =
    when (this) {
        is Optional.Some -> Optional.Some(transform(value))
        is Optional.None -> Optional.None
    }

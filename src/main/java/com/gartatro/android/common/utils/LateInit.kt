package com.gartatro.android.common.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * This is similar to lateinit for non lateinit types,
 * This delegate can be used when a lateinit is not applicable for the field,
 * e.g. when the getter or setter needs custom logic.
 *
 * Note: We can still get a crash but with slightly different semantics than lateinit
 */
class LateInit<T : Any>(
    private val getter: FieldHolder<T>.() -> T = { field },
    private val setter: FieldHolder<T>.(T) -> Unit = { field = it },
) : ReadWriteProperty<Any?, T> {
  // One holder per delegate. Reading before any set throws UninitializedPropertyAccessException
  // from the lateinit field.
  private val fieldHolder = FieldHolder<T>()

  // Custom getters and setters receive the holder, so they can use field directly.
  override fun getValue(thisRef: Any?, property: KProperty<*>): T = getter(fieldHolder)

  override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    setter(fieldHolder, value)
  }

  class FieldHolder<T : Any> {
    lateinit var field: T
  }
}

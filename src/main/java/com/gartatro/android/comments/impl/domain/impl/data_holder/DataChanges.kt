/*
 * Marks a mutable list used to keep changes of type C.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder

interface DataChanges<C> : MutableList<C>

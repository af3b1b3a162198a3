/*
 * Change with a flag; only pushable changes are sent to the remote mediator.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder

interface DataHolderChange {
    val pushable: Boolean
}

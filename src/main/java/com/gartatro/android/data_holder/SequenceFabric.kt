/*
 * Exposes a SequenceCompletable through a single read-only property.
 */
package com.gartatro.android.data_holder

import com.gartatro.android.common.rx.SequenceCompletable

interface SequenceFabric {

    val sequence: SequenceCompletable
}

/*
 * Turns one data change into its own text line: CRLF, a space, three dashes, then the change's
 * text.
 */
package com.gartatro.android.data_holder.impl

import com.gartatro.android.data_holder.DataChange

private object ChangeLineFormatter : (DataChange) -> CharSequence {
    override fun invoke(it: DataChange) = "\r\n --- $it"
}

/*
 * Joins CommandContract and DataChange so one type serves as both.
 */
package com.gartatro.android.data_holder_presenter_delegate

import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.data_holder.DataChange

interface ListViewChange : CommandContract, DataChange

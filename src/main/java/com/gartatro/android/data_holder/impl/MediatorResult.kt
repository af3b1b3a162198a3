/*
 * A mediator result is itself a data change and adds no members.
 */
package com.gartatro.android.data_holder.impl

import com.gartatro.android.data_holder.DataChange

interface MediatorResult: DataChange

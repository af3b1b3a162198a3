/*
 * A ViewEventContext singleton with no members; every reference shares this one instance.
 */
package com.gartatro.android.adapter_delegates

import com.gartatro.android.app.common.ViewEventContext

object EmptyFakeGroupEventContext : ViewEventContext

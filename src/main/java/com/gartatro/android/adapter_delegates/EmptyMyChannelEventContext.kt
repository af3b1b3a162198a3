/*
 * Singleton ViewEventContext with no state, so every reference is one instance.
 */
package com.gartatro.android.adapter_delegates

import com.gartatro.android.app.common.ViewEventContext

object EmptyMyChannelEventContext : ViewEventContext

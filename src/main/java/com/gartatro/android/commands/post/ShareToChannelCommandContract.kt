/*
 * Marker contract that declares no members beyond CommandContract.
 */
package com.gartatro.android.commands.post

import com.gartatro.android.commands.base.CommandContract

interface ShareToChannelCommandContract : CommandContract

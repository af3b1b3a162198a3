/*
 * Marker contract with no data of its own beyond CommandContract.
 */
package com.gartatro.android.commands.post

import com.gartatro.android.commands.base.CommandContract

interface EditPostCommandContract : CommandContract

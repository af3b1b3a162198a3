/*
 * Base contract for complaint commands, identified by a string entity key.
 */
package com.gartatro.android.commands.complaint

import com.gartatro.android.commands.base.CommandContract

interface ComplaintCommandContract : CommandContract {
  val entityKey: String
}

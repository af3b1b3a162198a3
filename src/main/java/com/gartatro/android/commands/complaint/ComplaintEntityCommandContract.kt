/*
 * As a data class, two contracts with equal keys compare equal.
 */
package com.gartatro.android.commands.complaint

data class ComplaintEntityCommandContract(
  override val entityKey: String
) : ComplaintCommandContract

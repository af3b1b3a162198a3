/*
 * Base for repositories whose results are Unit, passing null to the parent constructor.
 */
package com.gartatro.android.core.generic.repository

abstract class ActionRepository<REQUEST> : SimpleResponseRepository<REQUEST, Unit>(null)

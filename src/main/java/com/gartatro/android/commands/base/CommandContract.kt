package com.gartatro.android.commands.base

/**
 * Base marker interface for classes that represents command execution results.
 */
interface CommandContract

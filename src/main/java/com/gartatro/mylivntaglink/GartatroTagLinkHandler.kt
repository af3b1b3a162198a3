package com.gartatro.mylivntaglink

/**
 * Instances come from GartatroTagLink.build(), which checks the view first.
 */
interface GartatroTagLinkHandler {

    fun handle()

    fun recycle()

}

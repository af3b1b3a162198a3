package com.gartatro.mylivntaglink

/**
 * Marker interface for data storage inside of tag.
 */
interface GartatroTagSpanData

/*
 * Distinguishes the two media sample kinds: video and audio.
 */
package com.gartatro.android.domain.media_composer;

public enum SampleType { VIDEO, AUDIO }

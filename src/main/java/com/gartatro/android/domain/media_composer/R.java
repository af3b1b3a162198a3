package com.gartatro.android.domain.media_composer;

public final class R {
    private R() { }
}

// Stand-in for the source base class of the served Mapbox Maps SDK 9.2.1, whose peer lives in the SDK's native
// renderer library (see maps/MapView.java, which keeps a style's sources): a source is its id.
package com.mapbox.mapboxsdk.style.sources;

public abstract class Source {
    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setDetached() {
    }
}

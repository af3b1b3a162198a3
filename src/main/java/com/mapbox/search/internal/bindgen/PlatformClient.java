/*
 * Abstract set of platform operations that a subclass supplies: UUID generation, HTTP requests
 * with JSON and binary input, logging, event posting and delayed task scheduling. finalize is
 * native.
 */
package com.mapbox.search.internal.bindgen;

public abstract class PlatformClient {
  protected long peer = 0;

  protected native void finalize() throws Throwable;

  public abstract String generateUUID();

  public abstract void httpRequest(
      String inputJson, byte[] inputBinary, int requestId, String resultName, HttpCallback callback);

  public abstract void log(LogLevel level, String message);

  public abstract void postEvent(String eventsJson);

  public abstract void scheduleTask(TaskFunction taskFunction, int delay);
}

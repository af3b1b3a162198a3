package com.gartatro.mylivntaglink;

public final class R {
  private R() {
  }
}

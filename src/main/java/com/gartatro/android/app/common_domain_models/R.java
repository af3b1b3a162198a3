package com.gartatro.android.app.common_domain_models;

public final class R {
  private R() {
  }
}

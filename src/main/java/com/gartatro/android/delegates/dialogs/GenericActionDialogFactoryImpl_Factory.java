/*
 * Builds GenericActionDialogFactoryImpl objects from a Context; get just forwards to newInstance,
 * so each call returns a new, unshared instance.
 */
package com.gartatro.android.delegates.dialogs;

import android.content.Context;

public final class GenericActionDialogFactoryImpl_Factory {
  public GenericActionDialogFactoryImpl get(Context context) {
    return newInstance(context);
  }

  public static GenericActionDialogFactoryImpl_Factory create() {
    return new GenericActionDialogFactoryImpl_Factory();
  }

  public static GenericActionDialogFactoryImpl newInstance(Context context) {
    return new GenericActionDialogFactoryImpl(context);
  }
}

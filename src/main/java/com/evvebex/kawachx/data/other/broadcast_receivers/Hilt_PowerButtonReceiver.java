package com.evvebex.kawachx.data.other.broadcast_receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of PowerButtonReceiver. There is no receiver component: fields are injected from the
 * application's SingletonC, on the first PowerButtonReceiver.onReceive that calls super.onReceive.
 */
public abstract class Hilt_PowerButtonReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public Hilt_PowerButtonReceiver() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          // Safe as long as PowerButtonReceiver is the only class that extends this one.
          ((PowerButtonReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPowerButtonReceiver(UnsafeCasts.<PowerButtonReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}

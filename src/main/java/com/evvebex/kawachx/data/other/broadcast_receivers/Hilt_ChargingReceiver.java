package com.evvebex.kawachx.data.other.broadcast_receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of ChargingReceiver. There is no receiver component: fields are injected from the
 * application's SingletonC, on the first ChargingReceiver.onReceive that calls super.onReceive.
 */
public abstract class Hilt_ChargingReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public Hilt_ChargingReceiver() {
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
          // Safe as long as ChargingReceiver is the only class that extends this one.
          ((ChargingReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectChargingReceiver(UnsafeCasts.<ChargingReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}

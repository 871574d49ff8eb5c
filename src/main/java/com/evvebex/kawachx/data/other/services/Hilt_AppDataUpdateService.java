package com.evvebex.kawachx.data.other.services;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of AppDataUpdateService. Fields are injected from a ServiceC built off the application component,
 * when AppDataUpdateService.onCreate calls super.onCreate().
 */
public abstract class Hilt_AppDataUpdateService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AppDataUpdateService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Safe as long as AppDataUpdateService is the only class that extends this one.
      ((AppDataUpdateService_GeneratedInjector) this.generatedComponent()).injectAppDataUpdateService(UnsafeCasts.<AppDataUpdateService>unsafeCast(this));
    }
  }
}

/*
 * Interface with one method, injectKawachXApp, taking a KawachXApp instance.
 */
package com.evvebex.kawachx;

public interface KawachXApp_GeneratedInjector {
  void injectKawachXApp(KawachXApp kawachXApp);
}

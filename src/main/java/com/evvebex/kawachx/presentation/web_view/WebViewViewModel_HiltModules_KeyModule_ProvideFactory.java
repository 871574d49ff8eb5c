/*
 * Supplies the WebViewViewModel key string. get() delegates to the static provide(), which
 * null-checks KeyModule.provide(), and create() always returns one shared factory instance.
 */
package com.evvebex.kawachx.presentation.web_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the provides method would throw here; the literal in KeyModule keeps the
    // value non-null.
    return Preconditions.checkNotNullFromProvides(WebViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on first use of create(), so the single factory instance is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final WebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

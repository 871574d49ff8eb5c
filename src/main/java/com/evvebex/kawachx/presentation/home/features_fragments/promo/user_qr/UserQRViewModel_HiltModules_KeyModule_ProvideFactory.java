/*
 * Supplies the UserQRViewModel key string as a Factory<String>. Both get() and the static
 * provide() return KeyModule.provide() after a not-null check, and create() hands out one shared
 * instance held by InstanceHolder.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo.user_qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserQRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserQRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserQRViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder class is initialized only when create() first reads INSTANCE, so the
  // singleton is made lazily and once, by JVM class-initialization rules.
  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final UserQRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserQRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Declares one method through which the component receives a PromoFragment to inject.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo;

public interface PromoFragment_GeneratedInjector {
  void injectPromoFragment(PromoFragment promoFragment);
}

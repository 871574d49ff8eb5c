/*
 * Declares the single method through which a UserDetails2Fragment receives its injected members.
 */
package com.evvebex.kawachx.presentation.login.user_details_step_2;

public interface UserDetails2Fragment_GeneratedInjector {
  void injectUserDetails2Fragment(UserDetails2Fragment userDetails2Fragment);
}

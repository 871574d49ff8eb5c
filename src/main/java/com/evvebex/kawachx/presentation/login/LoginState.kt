/*
 * An immutable snapshot of the login screen; the view model starts each one from these defaults
 * and overrides only the fields that apply.
 */
package com.evvebex.kawachx.presentation.login

import com.evvebex.kawachx.domain.model.Client
import com.evvebex.kawachx.domain.model.User

data class LoginState(
   val isSigningIn: Boolean = false,
   val isSuccess: Boolean = false,
   val error: LoginError? = null,
   val isNew: Boolean = false,
   val user: User? = null,
   val client: Client? = null
)

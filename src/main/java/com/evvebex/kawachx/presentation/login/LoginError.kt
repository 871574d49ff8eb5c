/*
 * Lists the login failure reasons placed in LoginState.error: input validation cases, a server
 * error that carries its message, and a failed Google sign-in.
 */
package com.evvebex.kawachx.presentation.login

sealed class LoginError {
   object InvalidEmail : LoginError()
   object InvalidName : LoginError()
   object InvalidPin : LoginError()
   object InvalidCountry : LoginError()
   object InvalidZipCode : LoginError()
   object InvalidEMNumber : LoginError()
   class ServerError(val message : String) : LoginError()
   // Google sign-in failed
   object Failed : LoginError()
}

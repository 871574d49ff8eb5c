/*
 * Drives the login screen by turning either a Google sign-in result or a manually entered email,
 * name and PIN into LoginState values on loginState. On the Google path the signed-in account is
 * stored first, then verifyUser collects the repository flow on the IO dispatcher. On the manual
 * path the three bound fields are checked in order before verifyManualLogin is collected. Each
 * emission posts a fresh LoginState built from defaults, so any field not set in that emission
 * goes back to its default.
 */
package com.evvebex.kawachx.presentation.login

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.domain.repository.AuthRepository
import com.evvebex.kawachx.utils.PrefsProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class AuthViewModel @Inject constructor(
   private val authRepository: AuthRepository,
   private val prefsProvider: PrefsProvider
) : ViewModel() {


   private val TAG = "AuthViewModel"

   /**
    * Every update uses postValue, so it may come from IO threads; if several posts land before the
    * main thread runs, observers see only the last one.
    */
   private val _loginState = MutableLiveData<LoginState>()
   val loginState: LiveData<LoginState> = _loginState

   /**
    * Read once when the view model is built; a missing preference becomes an empty string.
    */
   val contactNumber = prefsProvider.getString("service_number")?:""
   var userEmail = ObservableField<String>("")
   var userName = ObservableField<String>("")
   var userPin = ObservableField<String>("")
   /**
    * Written by handleSignInResult and read by verifyUser, so verifyUser depends on a successful
    * sign-in result having been stored first.
    */
   private var account: GoogleSignInAccount? = null


   private fun verifyUser(isAdmin: Boolean, isAdminOwner: Boolean, imei: String) {
      viewModelScope.launch(Dispatchers.IO) {
         // The email must be present, while a missing display name is sent as an empty string.
         authRepository.verifyUser(
            account!!.email!!, account!!.displayName ?: "", isAdmin, isAdminOwner, imei
         ).collectLatest {
            // Success reads isNew() from the payload and passes on both user and client, while
            // Error carries the message or an empty string.
            when (it) {
               is Resource.Loading -> {
                  _loginState.postValue(LoginState().copy(isSigningIn = true))
               }

               is Resource.Success -> {
                  _loginState.postValue(
                     LoginState().copy(
                        isSigningIn = false,
                        isSuccess = true,
                        isNew = it.data!!.isNew(),
                        user = it.data.user,
                        client = it.data.client
                     )
                  )
               }

               is Resource.Error -> {
                  _loginState.postValue(
                     LoginState().copy(
                        error = LoginError.ServerError(it.message ?: ""),
                        isSigningIn = false,
                        isSuccess = false
                     )
                  )
               }
            }
         }
      }
   }

   /**
    * If getResult throws ApiException, the error is logged and posted as LoginError.Failed, and no
    * verification starts.
    */
   fun handleSignInResult(
      completedTask: Task<GoogleSignInAccount>, isAdmin: Boolean, isAdminOwner: Boolean, imei: String
   ) {

      try {
         account = completedTask.getResult(ApiException::class.java)
         verifyUser(isAdmin, isAdminOwner, imei)// for after sign in
      } catch (e: ApiException) {
         Log.d(TAG, "handleSignInResult: ApiException" + e.localizedMessage)
         Log.d(TAG, "handleSignInResult: ApiException" + e.cause)
         _loginState.postValue(LoginState().copy(isSigningIn = false, error = LoginError.Failed))
      }
   }

   fun isLoggedIn(): Boolean {
      return prefsProvider.getBool("IS_LOGGED_IN")
   }

   fun handleManualLogin(isAdmin: Boolean, isAdminOwner: Boolean, imei: String) {
      val email = userEmail.get()
      // The checks stop at the first empty field, in the order email, name, PIN; an empty email
      // with an empty name reports only InvalidEmail.
      if (email.isNullOrEmpty()) {
         _loginState.postValue(LoginState().copy(error = LoginError.InvalidEmail))
         return
      }
      val name = userName.get()
      if (name.isNullOrEmpty()) {
         _loginState.postValue(LoginState().copy(error = LoginError.InvalidName))
         return
      }
      val pin = userPin.get()
      if (pin.isNullOrEmpty()) {
         _loginState.postValue(LoginState().copy(error = LoginError.InvalidPin))
         return
      }

      _loginState.postValue(LoginState().copy(isSigningIn = true))
      // Runs on the scope's default dispatcher, unlike verifyUser; every emission that is not a
      // Resource.Success is posted as a ServerError.
      viewModelScope.launch {

         authRepository.verifyManualLogin(
            userName.get()!!,
            userEmail.get()!!, userPin.get()!!, imei,
            isAdmin, isAdminOwner
         ).collectLatest {
            if (it is Resource.Success) {
               // The user is copied with the PIN read from userPin at emission time, and client
               // stays null on this path.
               _loginState.postValue(
                  LoginState().copy(
                     isSigningIn = false,
                     isSuccess = true,
                     isNew = it.data!!.isNew(),
                     user = it.data.user?.copy(pin = userPin.get())
                  )
               )
            } else {
               _loginState.postValue(LoginState().copy(isSuccess = false, error = LoginError.ServerError(it.message ?: "")))
            }
         }
      }

   }
}

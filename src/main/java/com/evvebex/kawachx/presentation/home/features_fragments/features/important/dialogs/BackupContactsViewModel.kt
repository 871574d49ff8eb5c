/*
 * Backs up the device's contacts to a remote store, restores them from it, and deletes the remote
 * copy, with each operation's progress exposed as a LiveData of UIState. Each public action sets
 * Loading synchronously, then launches on Dispatchers.IO, collects the repository flow and posts
 * Success or Error. Reading goes through getContacts, which joins phone rows to contact rows by
 * contact id. Restoring reuses getContacts to skip numbers already on the device and writes the
 * rest through saveContact. Upload and delete also set or clear the "IS_CONTACTS_UPLOADED"
 * preference.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.important.dialogs

import dagger.hilt.android.lifecycle.HiltViewModel
import android.Manifest.permission.READ_CONTACTS
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.ContactsContract
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvebex.kawachx.R
import com.evvebex.kawachx.data.network.dto.UserContact
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.domain.repository.AuthRepository
import com.evvebex.kawachx.utils.isNotNullOrEmpty
import com.evvebex.kawachx.utils.logAll
import com.evvebex.kawachx.utils.PrefsProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class BackupContactsViewModel
@Inject
constructor(private val authRepository: AuthRepository, private val prefsProvider: PrefsProvider) :
    ViewModel() {

    private val TAG = "BackupContactsViewModel"

    // Each operation has a private mutable state and a read-only LiveData view for observers.
    private val _uploadContactsState: MutableLiveData<UIState<Boolean>> = MutableLiveData()
    val uploadContactsState: LiveData<UIState<Boolean>> = _uploadContactsState

    private val _downloadContactsState: MutableLiveData<UIState<Boolean>> = MutableLiveData()
    val downloadContactsState: LiveData<UIState<Boolean>> = _downloadContactsState

    private val _deleteContactsState: MutableLiveData<UIState<Boolean>> = MutableLiveData()
    val deleteContactsState: LiveData<UIState<Boolean>> = _deleteContactsState

    fun handleBackupContactsClick(context: Context) {
        // Set with value on the caller's thread so Loading is visible at once; later updates use
        // postValue because they come from the IO dispatcher.
        _uploadContactsState.value = UIState.Loading()
        viewModelScope.launch(Dispatchers.IO) {
            val contacts = getContacts(context)
            // An empty list comes both from a missing READ_CONTACTS permission and from a device
            // with no usable numbers, so both cases report the same message.
            if(contacts.isEmpty()){
                _uploadContactsState.postValue(UIState.Error(context.getString(R.string.no_contact_found)))
                return@launch
            }
          // Every emission is handled; anything that is not Success is treated as Resource.Error
          // and its message is posted.
          authRepository.uploadContacts(contacts).collectLatest {
                if (it is Resource.Success) {
                   // The uploaded flag is stored before Success is posted, so observers reacting
                   // to Success read the updated preference.
                   prefsProvider.setBool("IS_CONTACTS_UPLOADED",true)
                    _uploadContactsState.postValue(UIState.Success(true))
                } else {
                    _uploadContactsState.postValue(
                        UIState.Error(
                            (it as Resource.Error<Boolean>).message!!
                        )
                    )
                }
            }

        }

    }

    private fun getContacts(context: Context): List<UserContact> {
        // From API 23 the permission is granted at runtime and may be missing; below that no check
        // is made.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) &&
            context.checkSelfPermission(READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
        ) {
            return emptyList()
        }

        val resolver: ContentResolver = context.contentResolver
        val phones: HashMap<Long, MutableList<String>> = HashMap()


        // Column indexes follow this projection: 0 is the contact id and 1 is the number.
        var cursor = resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            ),
            null,
            null,
            null
        )

        //Mapping contacts ID and phone numbers to a map
        cursor?.let {
            while (it.moveToNext()) {
                val contactId = it.getLong(0)
                // A null number becomes "Unknown", so it passes the non-empty check later and is
                // uploaded as that text.
                val number = it.getString(1) ?: "Unknown"

                // Groups numbers by contact, e.g. two phone rows for id 7 give 7 -> [first,
                // second].
                if (phones.containsKey(contactId)) {
                    phones[contactId]!!.add(number)
                } else {
                    phones[contactId] = mutableListOf(number)
                }
            }
            it.close()
        }

        //Retrieving contacts and adding number using map to the contacts.
        cursor = resolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME
            ), null, null, null
        )
        // Contacts with no phone row have no map entry and add nothing to the result.
        var contacts = mutableListOf<UserContact>()

        while (cursor != null && cursor.moveToNext()) {
            val contactID = cursor.getLong(0) // ref : field number 0
            val name = cursor.getString(1) ?: "" // ref : field number 1
            // One UserContact is made per number, so a contact with two numbers yields two entries
            // sharing id and name.
            phones[contactID]?.forEach { phone ->

                Log.d(
                    TAG,
                    "handleBackupContactsClick: ContactId: $contactID, Name: $name, Phone: $phone"
                )
                // A contact whose display name is null or empty is dropped with all its numbers.
                if (phone.isNotEmpty() && name.isNotEmpty()) {
                    contacts.add(
                        UserContact(
                            number = phone,
                            name = name,
                            contactId = contactID
                        )
                    )
                }
            }
        }
        cursor?.close()
        return contacts.toList()
    }

    fun downloadContacts(context: Context) {
        _downloadContactsState.value = UIState.Loading()
        viewModelScope.launch(Dispatchers.IO) {
            authRepository.downloadContacts().collectLatest { res ->
                if (res is Resource.Success) {

                    // A Success with null data skips the restore but still posts Success.
                    res.data?.let { listBackupContacts ->
                        val currentContacts = getContacts(context)
                        // Keeps a backup entry only if it has a name and number and its number
                        // matches no device number by exact string comparison. For example,
                        // "+15551234" and "5551234" count as different, so the entry is inserted.
                        // The device list is read once, so duplicates within the backup list are
                        // all inserted.
                        listBackupContacts.filter { uc ->
                            val contactExist = currentContacts
                                .indexOfFirst {
                                    it.number == (uc.number ?: "")
                                } >= 0

                            !contactExist && uc.number.isNotNullOrEmpty() && uc.name.isNotNullOrEmpty()
                        }
                            .let {
                                Log.d(TAG, "downloadContacts: ${it.size}")
                                Log.d(TAG, "downloadContacts: $it")
                                if (it.isNotEmpty()) {
                                    it.forEach {
                                        // Contacts are saved one at a time. saveContact catches
                                        // its own failures, so one bad insert does not stop the
                                        // rest or change the Success result.
                                        saveContact(context, it)
                                    }
                                }
                            }
                    }
                    _downloadContactsState.postValue(UIState.Success(true))
                } else {
                    _downloadContactsState.postValue(UIState.Error(res.message?:""))
                }
            }
        }
    }

    // Inserts one contact as a three-operation batch: a raw contact, its name row and its phone
    // row.
    private fun saveContact(context: Context, item:UserContact){
        val displayName = item.name ?: "Unknown"
        val mobileNumber = item.number ?: ""
        val ops = ArrayList<ContentProviderOperation>()
        // Null account type and name create a raw contact not tied to any sync account. This
        // insert must stay at index 0 because the later operations reference it.
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(
                    ContactsContract.RawContacts.ACCOUNT_TYPE, null
                )
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build()
        )
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                    0
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                    displayName
                )
                .build()
        )
        // The number is always stored with the mobile phone type, whatever type it had on the
        // source device.
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                    0
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                )
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, mobileNumber)
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                )
                .build()
        )
        // applyBatch runs the three operations together. Any exception is logged and swallowed, so
        // the caller cannot tell that the insert failed.
        try {
            context.contentResolver.applyBatch(
                ContactsContract.AUTHORITY,
                ops
            )
        } catch (e: java.lang.Exception) {
            logAll(e, TAG)
        }
    }

    fun deleteContacts() {
        // Clears the uploaded flag only when the remote delete succeeds. An error leaves the flag
        // as it was.
        this._deleteContactsState.value = UIState.Loading()
        viewModelScope.launch(Dispatchers.IO) {
            authRepository.deleteContacts().collectLatest {
                if(it is Resource.Success){
                    prefsProvider.setBool("IS_CONTACTS_UPLOADED",false)
                    _deleteContactsState.postValue(UIState.Success(true))
                }else{
                    // A null error message is posted as an empty string.
                    _deleteContactsState.postValue(UIState.Error(it.message?:""))
                }
            }
        }
    }
}

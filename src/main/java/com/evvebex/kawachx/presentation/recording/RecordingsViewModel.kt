/*
 * Mirrors the database's recordings into an observable UI state and deletes recordings from device
 * storage and then from the database. Construction starts collecting the DAO flow on the IO
 * dispatcher and posts each emitted list as Success. A deletion picks a recording by position in a
 * list, removes the file or content entry, and removes the database row only if that succeeded.
 * Any failure posts an Error state instead. deleteAll runs the single-item path over one snapshot
 * of the list.
 */
package com.evvebex.kawachx.presentation.recording

import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvebex.kawachx.data.db.dao.RecordingsDao
import com.evvebex.kawachx.domain.model.Recording
import com.evvebex.kawachx.domain.model.UIState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class RecordingsViewModel @Inject constructor(
    private val recordingsDao: RecordingsDao
): ViewModel() {

    private val TAG = "RecordingsViewModel"
    /**
     * Only this class writes the state: setValue from the main thread, postValue from background
     * coroutines.
     */
    private val _recordingsState: MutableLiveData<UIState<List<Recording>>> =
        MutableLiveData()
    val recordingsState: LiveData<UIState<List<Recording>>>
        get() = _recordingsState
    init {
        getRecordings()
    }

    fun deleteRecording(
        pos: Int,
        contentResolver: ContentResolver
    ){
        viewModelScope.launch{
            deleteStorageRecording(pos, contentResolver)
        }
    }

    private fun getRecordings() {
        // setValue works here because init runs on the main thread, and Loading holds until the
        // flow's first emission.
        _recordingsState.value = UIState.Loading()
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels handling of an older list when a newer one arrives, and
            // postValue is needed off the main thread.
            recordingsDao.getRecordings().collectLatest {
                _recordingsState.postValue(UIState.Success(it))
            }
        }
    }

    /**
     * pos indexes the given list or the current one, and an out-of-range pos throws and ends in
     * the catch below.
     */
    private suspend fun deleteStorageRecording(pos: Int, contentResolver: ContentResolver, recordings: List<Recording>? = null){
        try {
            // Without a given list, only a Success state holds one, so while Loading or after an
            // Error this cast throws and the catch below reports the failure.
            val recordingList = recordings ?: (recordingsState.value as UIState.Success<List<Recording>>).data!!
            // Up to Android 9 the stored path is a file path, later it is a content URI
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                // File.delete returns false instead of throwing, for example when the file is
                // already gone, so the database row is kept.
                val deleted = File(recordingList[pos].path).delete()
                if(deleted){
                    deleteDbRecording(recordingList[pos])
                }
                else
                    _recordingsState.postValue(UIState.Error("Failed to delete"))
            }
            else{
                // Zero rows means the URI matched nothing, which is treated as a failure.
                val rowsDeleted = contentResolver.delete(Uri.parse(recordingList[pos].path), null, null)
                if(rowsDeleted > 0)
                deleteDbRecording(recordingList[pos])
                else
                    _recordingsState.postValue(UIState.Error("Failed to delete"))
            }
        }catch (e: Exception){
            Log.d(TAG, "deleteAll: ${e.localizedMessage}")
            Log.d(TAG, "deleteAll: ${e.cause}")
            Log.d(TAG, "deleteAll: ${e.message}")
            // Error replaces the list until the flow emits again.
            _recordingsState.postValue(UIState.Error("Failed to delete"))
        }
    }

    private suspend fun deleteDbRecording(recording: Recording){
        recordingsDao.deleteRecording(recording)
    }

    fun deleteAll(contentResolver: ContentResolver){
        viewModelScope.launch{
            try{
                // The list is read once: each deletion makes the database post a shorter one.
                val recordings = (recordingsState.value as UIState.Success<List<Recording>>).data!!
                // With three recordings, indices 0, 1 and 2 are resolved against the same
                // snapshot, and a failure on one is caught inside deleteStorageRecording, so the
                // loop goes on.
                for(i in recordings.indices){
                    deleteStorageRecording(i, contentResolver, recordings)
                }
            }catch(e: Exception){
                Log.d(TAG, "deleteAll: ${e.localizedMessage}")
                Log.d(TAG, "deleteAll: ${e.cause}")
                Log.d(TAG, "deleteAll: ${e.message}")
                _recordingsState.postValue(UIState.Error("Failed to delete"))
            }
        }
    }

}

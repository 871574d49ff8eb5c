/*
 * Shows recordings from RecordingsViewModel's state, opens one in an external audio player on tap,
 * and asks for confirmation before deleting one or all. Each Success state replaces both the
 * cached list and the adapter, so the positions the adapter reports match the list this fragment
 * holds. Deletions go to the view model with the content resolver, and the screen changes only
 * when the view model emits a new state.
 */
package com.evvebex.kawachx.presentation.recording

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentRecordingBinding
import com.evvebex.kawachx.domain.model.Recording
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.presentation.adapter.apprvadapter.AppRvAdapter
import com.evvebex.kawachx.presentation.dialogs.askprompt.AskPrompt
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Saved recordings: a tap plays one in the user's player, the row's delete icon and the
 * delete-all button remove them after a confirmation.
 */
@AndroidEntryPoint
class FragmentRecording : Hilt_FragmentRecording(R.layout.fragment_recording),
    AppRvAdapter.OnItemClickListener {

    private lateinit var binding: FragmentRecordingBinding
    private val recordingsViewModel: RecordingsViewModel by viewModels()
    /**
     * Holds the last list received in a Success state. It is empty until then, so taps that arrive
     * earlier fall through getOrNull.
     */
    private var recordings: List<Recording> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRecordingBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        binding.recsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.backBtn.click { findNavController().navigateUp() }
        binding.deleteAllRecs.click {
            AskPrompt.newInstance(
                getString(R.string.are_you_sure),
                getString(R.string.delete_all_recordings_prompt),
                getString(R.string.delete)
            ) {
                recordingsViewModel.deleteAll(requireContext().contentResolver)
            }.show(childFragmentManager, "delete_all")
        }
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and never
        // touch an old binding. An Error leaves the previous list and adapter in place.
        recordingsViewModel.recordingsState.observe(viewLifecycleOwner) { state ->
            binding.isLoading = state is UIState.Loading
            when (state) {
                is UIState.Success -> {
                    recordings = state.data
                    binding.isEmpty = recordings.isEmpty()
                    binding.recsRv.adapter = AppRvAdapter(recordings, this)
                }
                is UIState.Error -> showShortToast(state.message)
                else -> {}
            }
            // Applies isLoading and isEmpty at once instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onItemClicked(pos: Int) {
        // A position outside the cached list, for example 3 when it holds three items, returns
        // without doing anything.
        val path = recordings.getOrNull(pos)?.path ?: return
        // Up to Android 9 the stored path is a file path, later a content URI.
        val uri = if (path.startsWith("content:")) Uri.parse(path) else FileProvider.getUriForFile(
            requireContext().applicationContext, "com.evvebex.kawachx.provider", File(path)
        )
        // The read-grant flag lets the receiving player open the FileProvider or content URI.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "audio/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Any exception from startActivity, such as no installed app handling audio, becomes a
        // toast.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            showShortToast(getString(R.string.no_player))
        }
    }

    override fun onDeleteClicked(pos: Int) {
        AskPrompt.newInstance(
            getString(R.string.are_you_sure),
            getString(R.string.delete_recording_prompt),
            getString(R.string.delete)
        ) {
            // Runs only if the user confirms, and pos is the position captured when the prompt was
            // shown.
            recordingsViewModel.deleteRecording(pos, requireContext().contentResolver)
        }.show(childFragmentManager, "delete_recording")
    }
}

/*
 * Shows a list of Recording items as rows in a RecyclerView. onCreateViewHolder inflates a
 * data-binding row. onBindViewHolder fills the item's duration from media metadata, hands the item
 * to the binding, wires the row and delete taps to the listener by position, and then flushes the
 * bindings. The duration lookup runs again each time a row is bound, so scrolling back to a row
 * repeats it.
 */
package com.evvebex.kawachx.presentation.adapter.apprvadapter

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvebex.kawachx.databinding.RvRecordingItemBinding
import com.evvebex.kawachx.domain.model.Recording
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.constants.AppConstants

class AppRvAdapter(
    private val recordingList: List<Recording>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AppRvAdapter.RvHolder>() {
    companion object {
        private const val TAG = "AppRvAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvHolder {
        return RvHolder(
            RvRecordingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RvHolder, position: Int) {
        // This writes the duration into the caller's own Recording object, so the list that was
        // passed in is changed as rows are bound.
        recordingList[position].apply {
            duration = getDuration(holder.rvBinding.root.context, path)
        }
        holder.rvBinding.recording = recordingList[position]
        holder.rvBinding.root.click {
            // Both handlers are set again on every bind, so a recycled row always reports the
            // position it was most recently bound to.
            onItemClickListener.onItemClicked(position)
        }
        holder.rvBinding.deleteRecording.click {
            onItemClickListener.onDeleteClicked(position)
        }
        // This applies the new recording to the views now rather than on the next frame, so a
        // recycled row never shows the old item's values.
        holder.rvBinding.executePendingBindings()

    }


    /**
     * Returns the formatted duration of the media at uri, or "Unknown". On Q and later the string
     * is parsed as a Uri and resolved through the context; on earlier versions it is used as a
     * plain path. A missing duration makes dur!! throw NullPointerException, and a bad source
     * throws IllegalArgumentException. Both are RuntimeException, so both end in the catch and
     * give "Unknown".
     */
    private fun getDuration(context: Context, uri: String): String {
        return try {
            val metaRetriever = MediaMetadataRetriever()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                metaRetriever.setDataSource(context, Uri.parse(uri))
            } else {
                metaRetriever.setDataSource(uri)
            }

            val dur = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            metaRetriever.release()

            AppConstants.formatMilliSecond(dur!!.toLong())
        } catch (e: RuntimeException) {
            Log.d(TAG, "getDuration: ${e.localizedMessage}")
            "Unknown"
        }
    }


    override fun getItemCount(): Int {
        return recordingList.size
    }

    class RvHolder(binding: RvRecordingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val rvBinding: RvRecordingItemBinding = binding

    }

    interface OnItemClickListener {
        fun onDeleteClicked(pos: Int)
        fun onItemClicked(pos: Int)

    }

}

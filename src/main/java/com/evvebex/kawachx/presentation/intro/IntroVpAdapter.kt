/*
 * Feeds ViewPager2 one page per entry in items. Each entry's value is used as the view type, which
 * selects the slider layout to inflate. The pages hold no data, so binding does nothing.
 */
package com.evvebex.kawachx.presentation.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evvebex.kawachx.databinding.LayoutKawachSlider1Binding
import com.evvebex.kawachx.databinding.LayoutKawachSlider2Binding
import com.evvebex.kawachx.databinding.LayoutKawachSlider3Binding

class IntroVpAdapter(private val items: List<Int> = listOf(1, 2, 3)) :
    RecyclerView.Adapter<IntroVpAdapter.IntroVpHolder>() {

    /**
     * The entry itself is the view type, so the default list maps position 0 to type 1. Equal
     * values share a type.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IntroVpHolder(
        when (viewType) {
            1 -> LayoutKawachSlider1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            2 -> LayoutKawachSlider2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> LayoutKawachSlider3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    )

    override fun onBindViewHolder(holder: IntroVpHolder, position: Int) = Unit

    override fun getItemCount() = items.size

    /**
     * Only the root view is kept; the binding object is not stored.
     */
    class IntroVpHolder(rvBinding: ViewBinding) : RecyclerView.ViewHolder(rvBinding.root)
}

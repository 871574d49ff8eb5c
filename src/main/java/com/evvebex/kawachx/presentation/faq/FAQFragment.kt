/*
 * Shows the FAQ list by observing FAQViewModel's state. Loading drives the layout's isLoading
 * binding, success installs a fresh FaqRvAdapter, and an error shows a toast.
 */
package com.evvebex.kawachx.presentation.faq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentFAQBinding
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.utils.showShortToast
import dagger.hilt.android.AndroidEntryPoint

/** Frequently asked questions, loaded from the server. */
@AndroidEntryPoint
class FAQFragment : Hilt_FAQFragment(R.layout.fragment_f_a_q) {

    private lateinit var binding: FragmentFAQBinding
    private val faqViewModel: FAQViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentFAQBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        binding.faqRv.layoutManager = LinearLayoutManager(requireContext())
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // recreated view gets the latest state at once, so it rebuilds the adapter without a new
        // fetch.
        faqViewModel.faqState.observe(viewLifecycleOwner) { state ->
            binding.isLoading = state is UIState.Loading
            when (state) {
                is UIState.Success -> binding.faqRv.adapter = FaqRvAdapter(state.data)
                is UIState.Error -> showShortToast(state.message)
                else -> {}
            }
            // This applies isLoading immediately rather than on the next frame, so the spinner and
            // the list change together.
            binding.executePendingBindings()
        }
    }
}

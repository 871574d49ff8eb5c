package com.evvebex.kawachx.presentation.activatekawachx

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.DialogPaymentOptionsBinding

/**
 * Lets the user choose how to pay: option 1 = already paid (verify the payment),
 * option 2 = pay now. The callback is not kept across recreation, so a recreated dialog closes.
 */
class PaymentOptionsDialog(
    private val onOptionSelected: ((Int) -> Unit)? = null
) : DialogFragment(R.layout.dialog_payment_options) {

    private lateinit var binding: DialogPaymentOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
        if (onOptionSelected == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogPaymentOptionsBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        binding.alreadyPaidBtn.setOnClickListener { select(1) }
        binding.payNowBtn.setOnClickListener { select(2) }
        binding.close.setOnClickListener { dismiss() }
    }

    private fun select(option: Int) {
        dismiss()
        onOptionSelected?.invoke(option)
    }
}

/*
 * Runs the profile screen from values kept in PrefsProvider: name, emergency numbers, PIN,
 * membership dates and two device settings. The submit button checks the fields, notes whether any
 * emergency number differs from the stored one, and passes the values to ProfileViewModel. The
 * profileState observer then shows the outcome in a toast, texts the stored emergency numbers when
 * they changed, and refills the views from prefs. Both spinners write their choice to prefs as
 * soon as it changes, with no submit needed.
 */
package com.evvebex.kawachx.presentation.profilenew

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentProfileNewBinding
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.logAll
import com.evvebex.kawachx.utils.showLongToast
import com.evvebex.kawachx.utils.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FragmentProfile : Hilt_FragmentProfile(R.layout.fragment_profile_new) {
    lateinit var binding: FragmentProfileNewBinding

    @Inject
    lateinit var prefsProvider: PrefsProvider
    private val TAG = "ProfileTest"
    private val profileViewModel by viewModels<ProfileViewModel>()
    // Set by this screen's submit, so a Success replayed to a recreated screen texts no one.
    private var changedNumbers = false
    /**
     * Sets up the screen in this order: the binding, the observer, the back and PIN toggle clicks,
     * both spinners, the saved values, and then the submit handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned first because every helper called below reads it.
        binding = FragmentProfileNewBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        binding.lyBack.setOnClickListener {
            findNavController().navigateUp()
        }
        prefsProvider = PrefsProvider(requireContext())
        // Decides the toggle's direction from the label it shows: the label "show" reveals the PIN
        // and switches to "hide", and any other label masks the PIN again.
        click(binding.tvShowPin) {
            if (binding.tvShowPin.text.toString() == getString(R.string.show)) {
                binding.etpasscode.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.tvShowPin.text = getString(R.string.hide)
            } else {
                binding.etpasscode.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.tvShowPin.text = getString(R.string.show)
            }
        }
        setupLocationSpinner()
        setupDefaultSimCardSpinner()
        setProfileData()

        binding.btSubmitdata.setOnClickListener {
            val name = binding.etName.text?.toString();
            val em1 = binding.etemergency1.text?.toString();
            val em2 = binding.etemergency2.text?.toString();
            val em3 = binding.etemergency3.text?.toString();
            val pin = binding.etpasscode.text?.toString();

            // The checks run in this order, and the first one that fails shows its toast and stops
            // the submit: at least one emergency number, then a name, then the PIN.
            if (em1.isNullOrEmpty() && em2.isNullOrEmpty() && em3.isNullOrEmpty()) {
                showShortToast(this,getString(R.string.invalid_emergency_number))
                return@setOnClickListener
            }
            if (name.isNullOrEmpty()) {
                showShortToast(this,getString(R.string.invalid_name))
                return@setOnClickListener
            }
            // The PIN must be exactly four characters, so "123" and "12345" are both rejected.
            if (pin.isNullOrEmpty() || pin.length != 4) {
                showLongToast(this,getString(R.string.pin_length_error))
                return@setOnClickListener
            }

            // changedNumbers stays false only when all three fields are non-null and match EM_1,
            // EM_2 and EM_3 in prefs. Editing just EM_2 from "111" to "222" makes it true.
            if (em1 != null && em1 == prefsProvider.getString("EM_1") &&
                em2 != null && em2 == prefsProvider.getString("EM_2") &&
                em3 != null && em3 == prefsProvider.getString("EM_3")
            ) {
                changedNumbers = false
            } else {
                changedNumbers = true
            }

            profileViewModel.updateProfileData(em1, em2, em3, pin, name)


        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the language spinner and the support button are bound again each
        // time the screen becomes visible.
        Utils.setupLanguageSpinner(requireActivity(), R.layout.spinner_item_yellow, binding.contactAndLocale.spinner, true)
        click(binding.contactAndLocale.contactSupportBtn) {
            Utils.openWhatsAppChat(requireContext())
        }
    }

    private fun setUpObservers() {
        profileViewModel.profileState.observe(viewLifecycleOwner) {
            // The loading flag follows the state. While it is Loading, the early return stops any
            // toast from showing.
            binding.isLoading = it is UIState.Loading
            if (binding.isLoading) return@observe
            if (it is UIState.Success) {
                showShortToast(this,getString(R.string.data_updated))
                // The numbers are read from prefs when Success arrives, not from the text fields.
                if (changedNumbers) sendMessages(
                    arrayOf(
                        prefsProvider.getString("EM_1"),
                        prefsProvider.getString("EM_2"),
                        prefsProvider.getString("EM_3"),
                    )
                )
                // Refills the views from prefs so they show the values that were just saved.
                setProfileData()
            } else {
                // Any state that is neither Loading nor Success is treated as a failure.
                showLongToast(this,getString(R.string.data_update_error,"Profile"))
            }


        }

    }

    /**
     * Copies the saved profile fields into the views. It runs once on create and again after each
     * successful update.
     */
    private fun setProfileData() {
        binding.tvname.text = prefsProvider.getString("name")
        binding.etName.setText(prefsProvider.getString("name"))
        binding.tvemail.text = prefsProvider.getString("USER_EMAIL")
        binding.tvPhoneNumber.text = prefsProvider.getString("mobile")
        // A missing pin or key becomes an empty string in the binding variables.
        binding.pin = prefsProvider.getString("pin") ?: ""
        binding.key = prefsProvider.getString("ACTIVATION_KEY") ?: ""

        binding.etemergency1.setText(prefsProvider.getString("EM_1"))
        binding.etemergency2.setText(prefsProvider.getString("EM_2"))
        binding.etemergency3.setText(prefsProvider.getString("EM_3"))

        val endDate = prefsProvider.getString("enddate")
        val startDate = prefsProvider.getString("startdate")
        binding.tvMembershipStart.text = startDate
        binding.tvMembershipEnd.text = endDate
        // The progress is worked out from the stored end and start dates, passed in that order.
        val progress = Utils.getProgressFromDates(endDate, startDate)

        binding.progressbarMembership.progress = progress


        binding.etpasscode.setText(prefsProvider.getString("pin"))

    }


    /**
     * Hides the SIM chooser and its label when the device reports fewer than two active
     * subscription slots. The adapter and the listener are still attached in either case.
     */
    private fun setupDefaultSimCardSpinner() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val manager: SubscriptionManager =
                requireContext().getSystemService(SubscriptionManager::class.java)!!
            // Both branches read activeSubscriptionInfoCountMax. Below LOLLIPOP_MR1 neither branch
            // runs, so the chooser stays visible.
            val activeSubscriptionInfoCount = manager.activeSubscriptionInfoCountMax
            if (activeSubscriptionInfoCount < 2) {
                binding.simCardSpinner.visibility = View.GONE
                binding.simsTv.visibility = View.GONE
            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val subscriptionManager =
                requireContext().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            val activeSubscriptionInfoCount = subscriptionManager.activeSubscriptionInfoCountMax

            if (activeSubscriptionInfoCount < 2) {
                binding.simCardSpinner.visibility = View.GONE
                binding.simsTv.visibility = View.GONE
            }
        }
        val list = resources.getStringArray(R.array.simCards)
        val arrayAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item_brown, list)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val spinner = binding.simCardSpinner
        spinner.adapter = arrayAdapter
        try {
            // The list position is the stored value plus one. A stored 0 selects position 1, and a
            // stored -1 selects position 0. Passing false sets the selection without animation.
            spinner.setSelection(prefsProvider.getInt("sms_sim_card") + 1, false)

        } catch (e: ArrayIndexOutOfBoundsException) {
            logAll(e,TAG)
        }

        Log.d(TAG, "onItemSelectedx: " + prefsProvider.getInt("sms_sim_card"))
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Log.d(TAG, "onItemSelected: $position")
                // Undoes the offset when saving: choosing position 2 stores 1, and choosing
                // position 0 stores -1.
                prefsProvider.setInt("sms_sim_card", position - 1)

            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    /**
     * Sends one text to each entry, one after another, in a single coroutine on the IO dispatcher.
     * The message is built from the added_as_emergency string, and the stored name fills both of
     * its format arguments.
     */
    private fun sendMessages(numbers: Array<String?>) {
        if (numbers.isEmpty()) return
        // Each entry is passed on as it is, including null or empty numbers. The application
        // context outlives this screen, which the user may leave before the last message.
        val appContext = requireContext().applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            numbers.forEach { number ->
                Utils.sendSms(
                    appContext,
                    number,
                    appContext.getString(
                        R.string.added_as_emergency,
                        prefsProvider.getString("name"),
                        prefsProvider.getString("name")
                    )
                )
                // Waits one second between messages, so three numbers take about two seconds to
                // send in full.
                delay(1000L)

            }
        }
    }

    /**
     * Saves both the chosen position and an accuracy value derived from it. Position 0 gives 100,
     * position 1 gives 1000, and any later position gives 5000.
     */
    private fun setupLocationSpinner() {
        var spinner = binding.locationAccuracy
        val list = spinner.resources.getStringArray(R.array.location_methods)
        val arrayAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item_brown, list)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = arrayAdapter
        // Restores the saved position so the spinner shows the last choice. The listener is
        // attached only after this call.
        spinner.setSelection(prefsProvider.getInt("location_accuracy_position"))
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                prefsProvider.setInt("location_accuracy_position", position)

                when (position) {
                    0 -> prefsProvider.setInt("location_accuracy", 100)
                    1 -> prefsProvider.setInt("location_accuracy", 1000)
                    else -> prefsProvider.setInt("location_accuracy", 5000)

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }
}

/*
 * Shows a confirmation dialog with a title, a message, a close control and one action button.
 * newInstance puts the three texts into the fragment arguments and wraps the caller's lambda in a
 * listener. onCreate reads the texts back, and onViewCreated passes them to the data-bound layout
 * and wires both buttons. The action button runs the lambda and then dismisses, while close only
 * dismisses.
 */
package com.evvebex.kawachx.presentation.dialogs.askprompt

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.PopUpAskPromptBinding
import com.evvebex.kawachx.utils.click

class AskPrompt : DialogFragment(R.layout.pop_up_ask_prompt) {
    private lateinit var binding:PopUpAskPromptBinding

    /**
     * Filled from the arguments in onCreate; a missing key becomes an empty string, so the binding
     * never receives null.
     */
    private var title: String = ""
    private var message: String = ""
    private var actionBtn: String = ""
    /**
     * Set only by newInstance and kept as a plain field, not in the arguments bundle; while it is
     * null the action button only dismisses.
     */
    private var actionBtnClickListener: ActionBtnClickListener? = null

    companion object {
        fun newInstance(
            title: String,
            message: String,
            action: String,
            onAction: () -> Unit
        ): AskPrompt {
            val askPrompt = AskPrompt()
            askPrompt.apply {
                arguments = bundleOf(
                    "title" to title,
                    "message" to message,
                    "action_btn" to action
                )
                actionBtnClickListener = object : ActionBtnClickListener {
                    override fun onActionBtnClick() {
                        onAction()
                    }
                }
            }
            return askPrompt
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
        // requireArguments throws when no arguments were set, so the dialog has to be created
        // through newInstance.
        requireArguments().let {
            title = it.getString("title") ?: ""
            message = it.getString("message") ?: ""
            actionBtn = it.getString("action_btn") ?: ""
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding=PopUpAskPromptBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        binding.message=message
        binding.title=title
        binding.actionBtn=actionBtn
        binding.close.click {
            dismiss()
        }
        binding.btnAction.click {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            actionBtnClickListener?.onActionBtnClick()
            dismiss()
        }
    }




    interface ActionBtnClickListener {
        fun onActionBtnClick()
    }
}

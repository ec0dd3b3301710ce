/*
 * A modal tutorial dialog with a primary and a secondary button, shown at most once per preference
 * key. The Builder stores the button text resource ids in a Bundle and keeps the two click
 * listeners. showIfNeeded checks and then sets a boolean preference, logs an impression event,
 * shows the fragment with that Bundle as arguments, and then hands over the listeners.
 * onViewCreated reads the ids back, sets the button text, and wraps each listener so that the
 * dialog always dismisses after a click.
 */
package com.FennoTro.FennoTro.ia_ui.base

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.databinding.IaLayoutTutorialDialogBinding
import com.FennoTro.logging.BaseLogger

/**
 * Dialog used to show a tutorial modal to the user.
 * Please use this dialog by using the [TutorialDialog.Builder] to instantiate.
 */
class TutorialDialog : DialogFragment() {
    /**
     * Assigned directly by Builder.showIfNeeded rather than passed through arguments, so they may
     * be unset; the click handlers check isInitialized before calling them.
     */
    lateinit var primaryOnClickListener: View.OnClickListener
    lateinit var secondaryOnClickListener: View.OnClickListener

    lateinit var tutorialDialogBinding: IaLayoutTutorialDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because DialogFragment attaches the returned view itself.
        tutorialDialogBinding = IaLayoutTutorialDialogBinding.bind(
            inflater.inflate(
                R.layout.ia_layout_tutorial_dialog,
                container,
                false
            )
        )

        return tutorialDialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, the buttons keep their layout text and get no click handlers.
        arguments?.let { arguments ->
            tutorialDialogBinding.tutorialPrimaryAction.apply {
                // getInt returns 0 for a missing key, and 0 is not a valid string resource, so
                // both text setters on the Builder should have been called.
                setText(arguments.getInt(ARGUMENT_PRIMARY_BUTTON_TEXT_RES))
                setOnClickListener {
                    if (this@TutorialDialog::primaryOnClickListener.isInitialized) {
                        primaryOnClickListener.onClick(it)
                    }
                    // Dismisses on every click, whether or not a listener was set.
                    dismiss()
                }
            }
            tutorialDialogBinding.tutorialSecondaryAction.apply {
                setText(arguments.getInt(ARGUMENT_SECONDARY_BUTTON_TEXT_RES))
                setOnClickListener {
                    if (this@TutorialDialog::secondaryOnClickListener.isInitialized) {
                        secondaryOnClickListener.onClick(it)
                    }
                    dismiss()
                }
            }
        }

        // The window exists only once the dialog has been created, so each access is null-safe.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.tutorial_dialog_background)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.apply {
            // Lets touches outside the dialog's bounds reach the windows behind it, instead of the
            // dialog capturing them.
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        }
    }

    /**
     * Builder for the [TutorialDialog].
     */
    class Builder {
        val bundle = Bundle()
        /**
         * showIfNeeded reads both of these, so both listener setters must be called before it.
         */
        lateinit var primaryOnClickListener: View.OnClickListener
        lateinit var secondaryOnClickListener: View.OnClickListener

        /**
         * Sets the text for the primary action button
         */
        fun setPrimaryButtonText(@StringRes text: Int): Builder = apply {
            bundle.putInt(ARGUMENT_PRIMARY_BUTTON_TEXT_RES, text)
        }

        /**
         * Sets the text for the secondary action button
         */
        fun setSecondaryButtonText(@StringRes text: Int): Builder = apply {
            bundle.putInt(ARGUMENT_SECONDARY_BUTTON_TEXT_RES, text)
        }

        /**
         * Sets the onClick listener for the primary action button
         */
        fun setOnPrimaryActionClickListener(onClickListener: View.OnClickListener): Builder = apply {
            primaryOnClickListener = onClickListener
        }

        /**
         * Sets the onClick listener for the secondary action button
         */
        fun setOnSecondaryActionClickListener(onClickListener: View.OnClickListener): Builder = apply {
            secondaryOnClickListener = onClickListener
        }

        /**
         * Shows the tutorial if the shared prefs [sharedPrefsKey] did not exist before with the value of true
         */
        fun showIfNeeded(fragmentManager: FragmentManager, sharedPrefs: SharedPreferences, sharedPrefsKey: String, logger: BaseLogger): Boolean {
            // The default is false, so the first call for a key shows the dialog and later calls
            // return false without showing anything.
            if (sharedPrefs.getBoolean(sharedPrefsKey, false)) {
                return false
            }
            // The flag is written before showing, so the dialog will not reappear even if the user
            // never taps a button; apply() saves asynchronously.
            sharedPrefs.edit()
                .putBoolean(sharedPrefsKey, true)
                .apply()

            logger.event("post_an_update_modal_impression")

            val dialog = TutorialDialog()
            dialog.arguments = bundle
            dialog.show(fragmentManager, "TutorialDialog")
            // Assigned after show(); the handlers read these only when a button is tapped, by
            // which time they are set.
            dialog.primaryOnClickListener = primaryOnClickListener
            dialog.secondaryOnClickListener = secondaryOnClickListener
            return true
        }
    }

    private companion object {
        /**
         * The keys are prefixed with the class name so they stay distinct within the arguments
         * Bundle.
         */
        const val ARGUMENT_PRIMARY_BUTTON_TEXT_RES = "TutorialDialog.PrimaryButtonText"
        const val ARGUMENT_SECONDARY_BUTTON_TEXT_RES = "TutorialDialog.SecondaryButtonText"
    }
}

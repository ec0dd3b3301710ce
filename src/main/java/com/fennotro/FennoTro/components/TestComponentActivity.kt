/*
 * Hosts a screen that wires sample UI components to fixed demo values so they can be tried by
 * hand. onCreate runs setupView, initListeners and initDropDown, then fills the name, email and
 * password fields, and the helpers look their views up again by id instead of caching them.
 * Callbacks share two fields: selectedComboItemIndex, written by the dropdown and read by the
 * check button, and lastShownToast, replaced by the photo bottom sheet handlers. The story field
 * round-trips through TextComposerActivity with request code 334, a button swaps in the
 * empty-state panel, and back swaps it out.
 */
package com.FennoTro.FennoTro.components

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.ActivityTestComponentBinding
import com.FennoTro.FennoTro.model.TextComposer
import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.utils.GFMToaster
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

class TestComponentActivity : BaseActivity<ActivityTestComponentBinding>() {

    /**
     * Holds the toast from the last bottom sheet choice so the next choice can cancel it before
     * showing its own; it is null until the first choice.
     */
    private var lastShownToast: Toast? = null
    /**
     * Position of the last item picked in the combo; -1 means nothing has been picked yet, which
     * onButtonCheckClick treats as an invalid category.
     */
    private var selectedComboItemIndex: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        initListeners()
        initDropDown()

        val email = findViewById<EmailTextComponent>(R.id.email)
        val firstName = findViewById<NameTextComponent>(R.id.first_name)
        val lastName = findViewById<NameTextComponent>(R.id.last_name)
        val password = findViewById<PasswordTextComponent>(R.id.password)

        firstName.setup(
            label = getString(R.string.name_component_hint_first_name),
            input = "Alex",
            error = getString(R.string.name_component_empty_message))

        lastName.setup(
            label = getString(R.string.name_component_hint_last_name),
            input = "Smith",
            error = getString(R.string.name_component_empty_message))

        email.setup(
            label = getString(R.string.email),
            input = "alex@mail.example",
            error = getString(R.string.email_component_empty_message))

        // The password field gets an empty forgot-password label and a change action that only
        // shows a short toast.
        password.setup(
            label = getString(R.string.password_login_hint),
            input = "########",
            forgotPasswordLabel = "",
            changeLabel = getString(R.string.change),
            onChangePasswordClickListener = { GFMToaster(this).showToast("bora mudar a senha", Toast.LENGTH_SHORT) }
        )
    }

    /**
     * Puts the location field in its standard state and routes taps on the photo layout to the
     * update-photo bottom sheet.
     */
    private fun setupView() {
        val editTextLocation = findViewById<EditTextLocationComponent>(R.id.edit_text_location)
        val photoLayout = findViewById<UpdatePhotoComponent>(R.id.photo_layout)
        editTextLocation.setupStandard()
        photoLayout.onUpdatePhotoClick { onUpdatePhotoButtonClick() }
    }

    /**
     * Builds the category dropdown from three CategoryModel instances; ArrayAdapter with
     * simple_list_item_1 renders each item through its toString.
     */
    private fun initDropDown() {
        val adapter: ArrayAdapter<CategoryModel> = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1
        )

        val category1 = CategoryModel()
        category1.name = "Category 1"

        val category2 = CategoryModel()
        category2.name = "Category 2"

        val category3 = CategoryModel()
        category3.name = "Category 3"

        adapter.addAll(category1, category2, category3)
        val combo = findViewById<AutoCompleteDropDownComponent>(R.id.combo)
        val comboLayout = findViewById<CustomTextInputLayoutComponent>(R.id.combo_layout)
        combo.setAdapter(adapter)
        // Picking an item clears any earlier category error and records its position for the later
        // check.
        combo.setOnItemClickListener { parent, view, position, id ->
            comboLayout.setError(null)
            selectedComboItemIndex = position
        }
    }

    private fun initListeners() {
        val editTextAmount = findViewById<TextInputEditText>(R.id.edit_text_amount)
        val btnCheck = findViewById<MaterialButton>(R.id.btn_check)
        val editTextStory = findViewById<TextInputEditText>(R.id.edit_text_story)
        val editTextLocation = findViewById<EditTextLocationComponent>(R.id.edit_text_location)
        val btnOpenEmptyTeams = findViewById<MaterialButton>(R.id.btn_open_empty_teams)

        // onButtonCheckClick strips '$' and ',' from this field's text before parsing it.
        editTextAmount.addTextChangedListener(AmountEditTextListener(editTextAmount))

        btnCheck.setOnClickListener {
            onButtonCheckClick()
        }

        // Tapping the story field opens the full-screen composer instead of editing inline; the
        // edited text comes back in onActivityResult.
        editTextStory.setOnClickListener {
            openTextComposer()
        }

        editTextLocation.onLocationIconClick {
            // The icon acts on the field's current state. In LOCATION it fills in ZIP_CODE and
            // reapplies the location status, in CLEAR it empties the field, and any other state
            // ignores the tap.
            when (editTextLocation.actualState) {
                EditTextLocationComponent.State.LOCATION -> {
                    editTextLocation.setText(ZIP_CODE)
                    editTextLocation.setStatusToLocation()
                }
                EditTextLocationComponent.State.CLEAR -> editTextLocation.clearField()
                else -> {
                }
            }
        }

        btnOpenEmptyTeams.setOnClickListener {
            showEmptyState()
        }
    }

    /**
     * Fills the empty-state texts, then hides the scrolling main layout and shows the empty layout
     * with both its parts; onBackPressed reverses only the two outer layouts.
     */
    private fun showEmptyState() {
        val componentEmptyPageTitle = findViewById<MaterialTextView>(R.id.component_empty_page_title)
        val componentEmptyPageDescription = findViewById<MaterialTextView>(R.id.component_empty_page_description)
        val componentEmptyPageSecondTitle = findViewById<MaterialTextView>(R.id.component_empty_page_second_title)
        val componentEmptyPageSecondDescription =
            findViewById<MaterialTextView>(R.id.component_empty_page_second_description)
        val componentEmptyPageButton = findViewById<MaterialButton>(R.id.component_empty_page_button)
        val mainLayout = findViewById<NestedScrollView>(R.id.main_layout)
        val emptyLayout = findViewById<ConstraintLayout>(R.id.empty_layout)
        val componentEmptyPage = findViewById<EmptyPageComponent>(R.id.component_empty_page)
        val layoutSecondPart = findViewById<LinearLayout>(R.id.layout_second_part)

        componentEmptyPageTitle.setText(R.string.share_responsibilities)
        componentEmptyPageDescription.setText(R.string.share_responsibilities_team_note)
        componentEmptyPageSecondTitle.setText(R.string.manage_team_member)
        componentEmptyPageSecondDescription.setText(R.string.manage_team_member_note)
        componentEmptyPageButton.setText(R.string.manage_team_empty_page_button)

        mainLayout.hide()
        emptyLayout.show()
        componentEmptyPage.show()
        layoutSecondPart.show()
    }

    /**
     * Back swaps the empty layout out and the main layout in; as written, super is not called, so
     * back here does not finish the activity.
     */
    override fun onBackPressed() {
        val emptyLayout = findViewById<ConstraintLayout>(R.id.empty_layout)
        val mainLayout = findViewById<NestedScrollView>(R.id.main_layout)
        emptyLayout.hide()
        mainLayout.show()
    }

    /**
     * Passes the choose-from-phone and take-photo handlers to the sheet as function references, in
     * that order.
     */
    private fun onUpdatePhotoButtonClick() {
        UpdatePhotoBottomSheetComponent(
            ::onBottomSheetChooseFromPhoneClick,
            ::onBottomSheetTakePhotoClick,
            this
        ).show()
    }

    private fun onBottomSheetChooseFromPhoneClick() {
        // Cancelling the previous toast first stops repeated taps from stacking toasts; the new
        // toast is kept so the next tap can cancel it.
        lastShownToast?.cancel()
        lastShownToast = GFMToaster.create(this)
            .showWithCustomLayout(MESSAGE_CHOOSE_FROM_PHONE, Toast.LENGTH_SHORT)
    }

    private fun onBottomSheetTakePhotoClick() {
        // Loads the fixed test photo into the photo layout, then shows a toast the same way as the
        // choose-from-phone path.
        findViewById<UpdatePhotoComponent>(R.id.photo_layout).loadPhoto(URL_PHOTO_TEST)
        lastShownToast?.cancel()
        lastShownToast = GFMToaster.create(this)
            .showWithCustomLayout(MESSAGE_TAKE_PHOTO, Toast.LENGTH_SHORT)
    }

    /**
     * On each touch-down, if a TextInputEditText has focus and the raw touch point falls outside
     * its global visible rect, it loses focus and the soft keyboard is hidden. The event always
     * goes on to super, so the tap still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is TextInputEditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if ((!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt()))) {
                    v.clearFocus()
                    val imm: InputMethodManager =
                        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Packs the current story text, the MAX_SIZE_TEXT limit and the dialog strings into a
     * TextComposer, then launches the composer.
     */
    private fun openTextComposer() {
        val editTextStory = findViewById<TextInputEditText>(R.id.edit_text_story)

        val textComposer = TextComposer(
            title = getString(R.string.edit_story),
            text = editTextStory.text.toString(),
            maxSizeText = MAX_SIZE_TEXT,
            placeHolder = getString(R.string.comment),
            textActionButton = getString(R.string.done),
            enableISpellCheck = true,
            closeWarningMessage = getString(R.string.message_close_text_composer),
            continueEditing = getString(R.string.text_continue),
            discardChanges = getString(R.string.text_cancel)
        )

        // 334 is the request code of the text composer
        startActivityForResult(
            TextComposerActivity.createIntent(this, textComposer),
            334
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val editTextStory = findViewById<TextInputEditText>(R.id.edit_text_story)
        // Only an OK result for request 334 that carries an Intent replaces the story. A missing
        // TEXT extra gives null, which setText shows as empty text.
        if (requestCode == 334 && resultCode == Activity.RESULT_OK
            && data != null
        ) {
            val text = data.getStringExtra("TextComposerActivity.TEXT")
            editTextStory.setText(text)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onButtonCheckClick() {
        val editTextAmount = findViewById<TextInputEditText>(R.id.edit_text_amount)
        val amountTextInputLayout = findViewById<CustomTextInputLayoutComponent>(R.id.amount_text_input_layout)
        val combo = findViewById<AutoCompleteDropDownComponent>(R.id.combo)
        val comboLayout = findViewById<CustomTextInputLayoutComponent>(R.id.combo_layout)

        val amountString = editTextAmount.text.toString().replace("$", "")

        // An amount made only of '$' signs, or no input at all, is empty here and gets the
        // no-amount error instead of a range check.
        if (amountString.isEmpty()) {
            amountTextInputLayout.showError(getString(R.string.message_error_no_amount))
        } else if (isAmountInRange(amountString)) {
            GFMToaster.create(this).showWithCustomLayout(
                getString(R.string.message_amount_valid),
                Toast.LENGTH_SHORT
            )
        } else {
            amountTextInputLayout.showError(
                getString(R.string.message_error_amount_invalid_range)
            )
        }

        // The category check runs whatever the amount result, so both errors can show at once. It
        // fails when nothing was picked or when the item at the stored position is not a
        // CategoryModel.
        if(
            selectedComboItemIndex < 0 ||
                combo.adapter.getItem(selectedComboItemIndex) !is CategoryModel
        ) {
            comboLayout.showError(getString(R.string.valid_category_error))
        }
    }

    /**
     * Drops commas, parses the text to a Long and checks the inclusive range
     * RANGE_LOWEST_VALUE..RANGE_GREATER_VALUE. For example, '$1,500' arrives as '1,500', becomes
     * 1500 and passes, while '0' fails the lower bound.
     */
    private fun isAmountInRange(amountString: String): Boolean {
        val receivedAmount = amountString
            .replace(",", "")
            .toLong()

        return (receivedAmount in RANGE_LOWEST_VALUE..RANGE_GREATER_VALUE)
    }

    /**
     * Holds the inclusive bounds for isAmountInRange, the demo texts for the photo toasts, the
     * test photo address, the composer text limit and the fixed value put into the location field.
     */
    companion object {
        const val RANGE_LOWEST_VALUE = 1
        const val RANGE_GREATER_VALUE = 100000000
        const val MESSAGE_CHOOSE_FROM_PHONE = "Choose From Phone Clicked"
        const val MESSAGE_TAKE_PHOTO = "Take Photo Clicked"
        const val URL_PHOTO_TEST =
            "https://photos.example/test_photo.jpeg"
        const val MAX_SIZE_TEXT = 7000
        const val ZIP_CODE = "103955"
    }
}

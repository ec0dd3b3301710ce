/*
 * Lets the user collect invitees by e-mail and send them, from a contact list, typed text and
 * removable labels. Each accepted address becomes a label view in the flex layout, tagged with its
 * InviteMember and mirrored in the view model through addMember and removeMember, so the labels
 * and viewModel.inviteMemberList stay in step. The view model's LiveData drive the screen:
 * contactList builds the adapter and empty page, inviteMemberList enables the send button, and
 * networkState shows progress and messages and closes the screen with RESULT_OK on a sent invite.
 * Contacts load only once READ_CONTACTS is granted, either at start or through the import button.
 */
package com.FennoTro.FennoTro.feature.campaign.team.invite.view

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.controls.KeyboardController
import com.FennoTro.FennoTro.databinding.ActivityInviteMemberBinding
import com.FennoTro.FennoTro.feature.campaign.team.invite.view.adapter.InviteMemberAdapter
import com.FennoTro.FennoTro.feature.campaign.team.invite.view.adapter.SelectLabelListener
import com.FennoTro.FennoTro.feature.campaign.team.invite.viewmodel.InviteMemberViewModel
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService
import com.FennoTro.FennoTro.model.InviteMember
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textview.MaterialTextView

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import unnamed.isEmpty

import java.util.regex.Pattern

class InviteMemberActivity : BaseActivity<ActivityInviteMemberBinding>(), SelectLabelListener,
    TextWatcher, TextView.OnEditorActionListener, View.OnClickListener
{
    // Resolved through Koin with this activity as its parameter; viewModel below is built from it,
    // so both resolve on first access to viewModel.
    private val teamService: ITeamsService by inject { parametersOf(this@InviteMemberActivity) }
    val viewModel: InviteMemberViewModel by inject { parametersOf(teamService) }

    // Labels are inserted before this layout's last child, which always stays last; existChild and
    // addView both rely on that.
    private val flexBoxLayout by lazy { findViewById<FlexboxLayout>(R.id.flex_layout)!! }

    private fun init() {
        // On success the message is shown before handleSuccessSent may finish the screen; on EMPTY
        // or ERROR the screen stays open.
        observe(viewModel.networkState) {
            when (it?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> showProgress()
                NetworkState.NetworkStateStatus.SUCCESS -> {
                    hideProgress()
                    showMessage(it)
                    handleSuccessSent(it)
                }

                NetworkState.NetworkStateStatus.EMPTY,
                NetworkState.NetworkStateStatus.ERROR -> {
                    showMessage(it)
                    hideProgress()
                }

                else -> { hideProgress() }
            }
        }

        // Every new contact list replaces the adapter, so filtering and deselection always act on
        // the latest list.
        observe(viewModel.contactList) {
            it?.run {
                showEmptyState(isEmpty())
                initRecyclerView(this)
            }
        }

        observe(viewModel.inviteMemberList) {
            it?.run {
                enableInviteButton(isNotEmpty())
            }
        }

        // E-mails passed in by the caller go straight to the view model; no label views are
        // created for them here.
        if(intent.hasExtra("invited_emails")) {
            intent.getStringArrayExtra("invited_emails")
                ?.let {
                    viewModel.addInvitedList(it)
                }
        }

        vb.appbar.textViewSendInvite.setOnClickListener(this)

        verifyPermission()

        // Backspace in an empty field removes the most recently added invite label
        vb.autoInviteMember.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN && vb.autoInviteMember.text.isEmpty()) { onDeleteInviteMember() }
            // Returning false lets the field still handle the key itself.
            return@setOnKeyListener false
        }
    }

    // Takes the label at the member list's last index, so it assumes labels sit in the same order
    // as inviteMemberList; with 3 members, lastIndex is 2 and the third label is passed to the
    // adapter and then removed.
    private fun onDeleteInviteMember() {
        if(!viewModel.inviteMemberList.isEmpty()) {
            val lastIndex = (viewModel.inviteMemberList.value as ArrayList<InviteMember>?)?.size?.minus(1)

            lastIndex?.run {
                adapter?.selectItemList(flexBoxLayout.getChildAt(lastIndex).tag as InviteMember)
                removeLabel(flexBoxLayout.getChildAt(lastIndex))
            }
        }
    }

    var adapter: InviteMemberAdapter? = null
    // Sets up the empty page as an import-contacts prompt whose button asks for READ_CONTACTS
    // through getContacts.
    private fun setEmptyState() {
        vb.componentEmptyPage.componentEmptyPageIcon.visibility = View.GONE
        vb.componentEmptyPage.componentEmptyPageTitle.visibility = View.GONE
        vb.componentEmptyPage.componentEmptyPageDescription.visibility = View.GONE
        vb.componentEmptyPage.layoutSecondPart.visibility = View.VISIBLE
        vb.componentEmptyPage.componentEmptyPageSecondTitle.text = getString(R.string.import_contact_title)
        vb.componentEmptyPage.componentEmptyPageSecondDescription.text = getString(R.string.import_contact_message)
        vb.componentEmptyPage.componentEmptyPageButton.visibility = View.VISIBLE
        vb.componentEmptyPage.componentEmptyPageButton.text = getText(R.string.import_contacts_label)
        vb.componentEmptyPage.componentEmptyPageButton.setOnClickListener { getContacts() }
    }

    private fun showEmptyState(bool: Boolean) {
        vb.componentEmptyPage.root.visibility = if(bool) View.VISIBLE else View.GONE
        vb.contactList.visibility = if(bool) View.GONE else View.VISIBLE
    }

    // Maps the state's detail text to a string resource; any other detail passes null on to the
    // base showMessage.
    private fun showMessage(networkState: NetworkState) {
        val message = when(networkState.detail) {
            "SEND_INVITES_SUCCESS" -> getString(R.string.many_invite_sent)
            "ERROR_TO_SEND_INVITES" -> getString(R.string.error_invites)
            "SEND_ONE_INVITE_SUCCESS" -> getString(R.string.one_invite_sent)
            else -> null
        }

        showMessage(message)
    }

    // With the permission already granted, contacts load in the background and the list shows;
    // otherwise the empty page with the import button is shown.
    private fun verifyPermission() {
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            viewModel.backgroundGetContacts()
            showEmptyState(false)
        } else {
            showEmptyState(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flexBoxLayout.flexDirection = FlexDirection.ROW
        init()
        autoComplete()
        setupToolbar(vb.appbar.toolbar, getString(R.string.invite_members_title))
        setEmptyState()
        KeyboardController.showKeyboard(this)
    }

    // Only the Done action turns the typed text into invites; other actions return false so the
    // system handles them.
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if(actionId == EditorInfo.IME_ACTION_DONE) createInviteEmail(view as View) else false
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Once an adapter exists, typing filters the contacts; before that, the typed text is
        // shown as a single unselected address row.
        adapter?.filter?.filter(s) ?: itemWithoutContact(s.toString())
    }

    // A selectable contact is added as a label if its e-mail passes the pattern; otherwise its
    // existing label, if any, is removed.
    override fun contactSelected(position: Int, invite: InviteMember) {
        val child = existChild(invite)
        if(invite.selectable) {
            newInvite(invite)
        } else {
            child?.run { removeLabel(this) }
        }
    }

    // Pending text takes priority: a tap first turns it into labels, and only a tap with an empty
    // field sends, and only while the button is enabled.
    override fun onClick(v: View?) {
        if(vb.autoInviteMember.text.toString().length > 0) {
            createInviteEmail(vb.autoInviteMember)
        } else {
            if(v?.isEnabled == true) {
                viewModel.createInvites()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // 1 is the request code passed in getContacts; a denial shows the toast. Any other
            // code falls through to the base class.
            1 -> {
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.backgroundGetContacts()
                } else {
                    Toast.makeText(this, "permission has not granted", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    // Builds one label: its remove icon deselects the contact in the adapter and drops the label,
    // the name is shown or the e-mail if the name is empty, and clearing the field afterwards
    // hides the typed-address row.
    private fun newLabel(invite: InviteMember?) {
        val layoutInflater = LayoutInflater.from(this@InviteMemberActivity)
        val view = layoutInflater.inflate(R.layout.item_invite_member, null)
        view.findViewById<ImageView>(R.id.item_invite_remove).setOnClickListener {
            adapter?.selectItemList(view.tag as InviteMember)
            removeLabel(view)
        }
        view.findViewById<MaterialTextView>(R.id.item_invite_name).text = if(invite?.name.isNullOrEmpty()) invite?.email else invite?.name
        view.tag = invite

        flexBoxLayout.addView(view, flexBoxLayout.childCount - 1)
        viewModel.addMember(invite)

        vb.autoInviteMember.setText("")
    }

    private fun newInvite(email: String): Boolean {
        if(email.isEmpty() or !pattern.matcher(email).find()) return false
        newLabel(InviteMember(email = email))
        return true
    }

    private fun newInvite(invite: InviteMember?): Boolean {
        if(invite?.email.isNullOrEmpty() || !pattern.matcher(invite?.email).find()) return false
        newLabel(invite)
        return true
    }

    // Each item is checked on its own; invalid ones are skipped and the results are discarded.
    private fun newInvite(invites: List<InviteMember>) {
        invites.map { newInvite(it) }
    }

    private fun createInviteEmail(view: View): Boolean {
        val autocomplete = view as AutoCompleteTextView
        val input = autocomplete.text.toString()
        var inviteEmail: InviteMember? = null

        if(input.isEmpty()) return false

        val newInput = input.contains(",") or (input.trim().contains(" "))

        val created = if(newInput) {
            // Longer delimiters come first because at a given position the first matching
            // delimiter wins, so " , " is consumed whole rather than leaving stray spaces.
            inviteEmail = InviteMember(email = input.split(" , ", ", ", " ,", ",", " ").last().trim())
            splitsEmail(input)
        } else {
            inviteEmail = InviteMember(email = input)
            newInvite(input)
        }

        // The field is cleared only when at least one label was made, so invalid text stays for
        // the user to correct.
        if(created) {
            autocomplete.setText("")
            inviteEmail?.run { itemWithoutContact(this) }
        }

        return created
    }

    private fun initRecyclerView(list: List<InviteMember>) {
        vb.contactList.layoutManager = LinearLayoutManager(this)
        vb.contactList.adapter = InviteMemberAdapter(list, this, this).also { adapter = it }
        vb.contactList.visibility = View.VISIBLE
    }

    private fun autoComplete() {
        vb.autoInviteMember.setOnEditorActionListener(this)
        vb.autoInviteMember.addTextChangedListener(this)
    }

    // Keeps the send button's color and enabled state together; onClick checks isEnabled before
    // sending.
    private fun enableInviteButton(bool: Boolean) {
        vb.appbar.textViewSendInvite.setTextColor(if(bool) getColor(R.color.new_gfm_green) else getColor(R.color.switch_track_inactive))
        vb.appbar.textViewSendInvite.isEnabled = bool
    }

    // Scans every child but the last, comparing tags with equals, and returns the first matching
    // label or null.
    private fun existChild(invite: InviteMember) : View? {
        for(index in 0 until flexBoxLayout.childCount - 1) {
            val child = flexBoxLayout.getChildAt(index)
            if(invite == child.tag as InviteMember) return flexBoxLayout.getChildAt(index)
        }
        return null
    }

    // Removes the view and its member from the view model together, keeping labels and
    // inviteMemberList aligned.
    private fun removeLabel(view: View?) {
        flexBoxLayout.removeView(view)
        viewModel.removeMember(view?.tag as InviteMember)
    }
    
    // Only the two success details close the screen with RESULT_OK; any other detail leaves it
    // open.
    private fun handleSuccessSent(networkState: NetworkState) {
        when(networkState.detail) {
            "SEND_INVITES_SUCCESS",
            "SEND_ONE_INVITE_SUCCESS" -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    // Shows the typed text as an unselected row with an initial; empty or null text hides the row.
    private fun itemWithoutContact(email: String?) {
        if (email.isNullOrEmpty()) {
            vb.layoutItemInviteEmail.root.visibility = View.GONE
        } else {
            vb.layoutItemInviteEmail.itemInviteImageChecked.visibility = View.GONE
            vb.layoutItemInviteEmail.root.visibility = View.VISIBLE
            vb.layoutItemInviteEmail.itemInviteEmailSelectable.background =
                getDrawable(R.drawable.circle_invite)
            vb.layoutItemInviteEmail.itemInviteEmailInit.visibility = View.VISIBLE
            vb.layoutItemInviteEmail.itemInviteEmailInit.text = InviteMember(email = email).initial
            vb.layoutItemInviteEmail.itemInviteEmailText.text = email
        }
    }

    // Shows the row as selected with a check mark; an empty e-mail leaves the row unchanged.
    private fun itemWithoutContact(invite: InviteMember) {
        if (!invite.email.isNullOrEmpty()) {
            vb.layoutItemInviteEmail.root.visibility = View.VISIBLE
            vb.layoutItemInviteEmail.itemInviteEmailInit.visibility = View.GONE
            vb.layoutItemInviteEmail.itemInviteImageChecked.visibility = View.VISIBLE
            vb.layoutItemInviteEmail.itemInviteEmailSelectable.background =
                getDrawable(R.drawable.circle_invite_selected)
            vb.layoutItemInviteEmail.itemInviteEmailText.visibility = View.VISIBLE
            vb.layoutItemInviteEmail.itemInviteEmailText.text = invite.email
        }
    }

    private fun splitsEmail(emails: String): Boolean {
        val inviteList = mutableListOf<InviteMember>()
        val invites = emails.split(" , ", ", ", " ,", ",", " ")

        invites.forEach { inviteEmail ->
            if(pattern.matcher(inviteEmail.trim()).find()) inviteList.add(
                InviteMember(email = inviteEmail.trim())
            )
        }

        if(inviteList.isEmpty()) return false

        newInvite(inviteList)

        return true
    }

    // Request code 1 must match the case handled in onRequestPermissionsResult.
    private fun getContacts() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_CONTACTS),
                1
            )
        } else {
            viewModel.backgroundGetContacts()
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    companion object {
        // Case-insensitive e-mail address check
        val pattern: Pattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}\$", Pattern.CASE_INSENSITIVE)
    }
}

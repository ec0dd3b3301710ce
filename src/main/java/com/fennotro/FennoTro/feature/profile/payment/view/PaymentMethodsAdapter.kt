/*
 * Shows the user's saved credit cards in a RecyclerView, one row per card with a brand icon,
 * expiry date, last four digits and a remove control. Data arrives through updateListCreditCard,
 * which refills the adapter's own list and redraws every row. onBindViewHolder fills a
 * PaymentMethodViewHolder from the card at that position. It also wires the row's remove control
 * to the listener, which receives that card.
 */
package com.FennoTro.FennoTro.feature.profile.payment.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseRecyclerViewAdapter
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.base.extensions.setBankIcon
import com.FennoTro.FennoTro.databinding.PaymentMethodListItemBinding
import com.FennoTro.data.model.CreditCard
import com.FennoTro.logging.BaseLogger
import com.google.android.material.textview.MaterialTextView

class PaymentMethodsAdapter(val context: Context, val logger: BaseLogger, val listener: RemoveCreditCardListener) : BaseRecyclerViewAdapter() {

    /**
     * The adapter owns this list: updateListCreditCard copies into it rather than keeping the
     * caller's list.
     */
    private var list: ArrayList<CreditCard> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return createViewHolder(PaymentMethodViewHolder::class, parent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only PaymentMethodViewHolder, and the
     * click lambda looks up list[position] when tapped, not when bound.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<*>, position: Int) {
        val list = this.list
        (holder as PaymentMethodViewHolder).init(list[position])
        holder.removeButton.setOnClickListener {
            listener.removeCreditCard(list[position])
        }
    }

    class PaymentMethodViewHolder(view: View, vb: PaymentMethodListItemBinding) : BaseRecyclerViewHolder<PaymentMethodListItemBinding>(view, vb) {

        private val iconCreditCard: ImageView = vb.paymentMethodIconCreditCard
        private val lastFourNumbers: MaterialTextView = vb.paymentMethodLastFour
        private val expireDate: MaterialTextView = vb.paymentMethodExpires
        val removeButton: MaterialTextView = vb.paymentMethodRemoveMethod

        fun init(creditCard: CreditCard) {
            iconCreditCard.setBankIcon(creditCard.flagBrand)
            setExpires(creditCard.expMonth, creditCard.expYear)
            setLast4(creditCard.lastFourDigits)
        }

        private fun setExpires(month: Int, year: Int) {
            // Month 3 and year 27 give "03/27", while a four-digit year such as 2027 passes
            // through unchanged, giving "03/2027".
            val date = "${getLeftZero(month)}/${getLeftZero(year)}"
            expireDate.text = "${expireDate.context.getString(R.string.payment_method_expire_label)} $date"
        }

        private fun setLast4(last4: String) {
            lastFourNumbers.text = "${expireDate.context.getString(R.string.payment_method_last_4_label)} $last4"
        }

        private fun getLeftZero(number: Int): String {
            // Pads only 0..9 with one leading zero, so 0 becomes "00" and 10 stays "10".
            return if (number > 9) "$number" else "0$number"
        }
    }

    /**
     * Clearing and then copying means later changes to updatedList don't reach the adapter, and
     * notifyDataSetChanged rebinds every row.
     */
    fun updateListCreditCard(updatedList: ArrayList<CreditCard>) {
        val list = this.list
        list.clear()
        list.addAll(updatedList)
        notifyDataSetChanged()
    }

    interface RemoveCreditCardListener {
        fun removeCreditCard(creditCard: CreditCard)
    }

}

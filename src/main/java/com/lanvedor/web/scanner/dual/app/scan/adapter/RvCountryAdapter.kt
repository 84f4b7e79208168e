/*
 * Shows countries in a RecyclerView as rows with a name and a dial code. updateCountryList stores
 * its own copy of the list and redraws every row, and the bind step reads that copy by position.
 * Each tapped row gets a CountryClickListener built from this adapter, the row's position and its
 * country, while listener holds the OnCountryClickListener that callers set.
 */
package com.lanvedor.web.scanner.dual.app.scan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.country.Country
import app.country.picker.CountryClickListener
import com.lanvedor.web.scanner.dual.app.scan.databinding.ItemRvCountryBinding
import java.util.Arrays

class RvCountryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Exposed as a plain field to Java callers, and it stays null until a caller assigns it.
     */
    @JvmField var listener: OnCountryClickListener? = null
    var countryList: ArrayList<Country?> = ArrayList()

    // null clears the list; an unchanged list skips the refresh. A list is kept as a copy, so the
    // caller's list is never cleared here and its later changes show on the next update.
    fun updateCountryList(countryList: ArrayList<Country?>?) {
        if (countryList == null) {
            this.countryList.clear()
        } else if (!Arrays.equals(this.countryList.toTypedArray(), countryList.toTypedArray())) {
            // Arrays.equals compares element by element with equals, so [A, B] against [A, B]
            // returns early, while [A, B] against [B, A] replaces the list.
            this.countryList = ArrayList(countryList)
        } else {
            return
        }
        // Redraws every row, because no finer range of changes is worked out.
        notifyDataSetChanged()
    }

    class CountryViewHolder(binding: ItemRvCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val countryNameView: TextView = binding.nameText
        val countryCodeView: TextView = binding.codeText
    }

    interface OnCountryClickListener {
        fun onCountryClick(position: Int, country: Country)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemRvCountryBinding = ItemRvCountryBinding.inflate(inflater, parent, false)
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates a CountryViewHolder.
        val viewHolder: CountryViewHolder = holder as CountryViewHolder
        val country: Country? = countryList[position]
        if (country != null) {
            viewHolder.countryNameView.text = country.name
            // A dial code of 44 shows as "+ 44", with a space after the plus.
            val countryCode = "+ " + country.dialCode
            viewHolder.countryCodeView.text = countryCode
            // The position is fixed when the row is bound, but every list update rebinds all rows,
            // so the listener then gets the new position.
            viewHolder.itemView.setOnClickListener(CountryClickListener(this, position, country))
        } else {
            // A recycled row shows no earlier country and reports none.
            viewHolder.countryNameView.text = ""
            viewHolder.countryCodeView.text = ""
            viewHolder.itemView.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return countryList.size
    }
}

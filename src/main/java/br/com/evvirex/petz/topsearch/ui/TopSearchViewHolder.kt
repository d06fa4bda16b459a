/*
 * Renders one suggestion row: the constructor inflates item_suggestion unattached, and bind sets
 * its text and sends wrapper taps to the callback.
 */
package br.com.evvirex.petz.topsearch.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.Suggestion

class TopSearchViewHolder(parent: ViewGroup,
                          private val topSearchCallBack: TopSearchCallBack) : TopSearchAdapter.BaseViewHolder<Suggestion>(
    LayoutInflater.from(parent.context).inflate(R.layout.item_suggestion, parent, false)) {

    override fun bind(item: Suggestion) {
        val description = itemView.findViewById<TextView>(R.id.top_search_suggestion)
        description.text = item.suggestion

        val layoutWrapper = itemView.findViewById<ConstraintLayout>(R.id.top_search_suggestion_wrapper)
        // Each bind sets a new listener over the old one, so a recycled row reports only its
        // latest item.
        layoutWrapper.setOnClickListener {
            topSearchCallBack.onClick(item)
        }
    }

}

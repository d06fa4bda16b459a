/*
 * Logs the clicked card's URL and returns false without acting on the click, and dismissals do
 * nothing. The class is open, so subclasses can override either callback.
 */
package br.com.evvirex.petz.analytics

import android.content.Context

import com.appboy.models.cards.Card
import com.appboy.ui.actions.IAction
import com.appboy.ui.contentcards.listeners.IContentCardsActionListener

import timber.log.Timber

open class ContentCardsActionListener : IContentCardsActionListener {
    override fun onContentCardClicked(context: Context?, card: Card?, cardAction: IAction?): Boolean {
        Timber.d("onContentCardClicked: ${card?.url}")

        return false
    }

    override fun onContentCardDismissed(context: Context?, card: Card?) {
    }
}

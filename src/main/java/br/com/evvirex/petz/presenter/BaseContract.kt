/*
 * Shared contracts: views show or hide progress and set up the toolbar and bottom navigation, and
 * interactions receive RestError failures.
 */
package br.com.evvirex.petz.presenter

import br.com.evvirex.petz.model.rest.RestError

interface BaseContract {

    interface View {
        fun showProgress(message: String?)
        fun hideLoading()
        fun setupToolbar(visible: Boolean, title: String?, showNavigationUp: Boolean, showSearchMenu: Boolean, showShoppingCartMenu: Boolean)
        fun setupNavigationBottom(visible: Boolean)
    }

    interface Interaction {
        fun error(error: RestError)
    }

}

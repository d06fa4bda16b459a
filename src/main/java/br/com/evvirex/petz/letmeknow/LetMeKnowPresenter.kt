/*
 * Bridges the back-in-stock screen and the repository. sendLetMeKnow shows progress and passes
 * this presenter as the callback. The repository's later onLetMeKnowSuccess or error call then
 * lands here, hides the loading view and forwards the outcome to the view.
 */
package br.com.evvirex.petz.letmeknow

import br.com.evvirex.petz.model.MyRepository
import br.com.evvirex.petz.model.rest.RestError
import br.com.evvirex.petz.presenter.BasePresenter

/**
 * Sends the back-in-stock alert of one sku for a name and e-mail.
 */
class LetMeKnowPresenter(view: LetMeKnowContract.View, repository: MyRepository) :
    BasePresenter<LetMeKnowContract.View, MyRepository>(view, repository), LetMeKnowContract.Interaction {

    fun sendLetMeKnow(sku: String?, name: String, email: String) {
        mView.showProgress(null)
        mRepository.sendLetMeKnow(this, sku, name, email)
    }

    override fun onLetMeKnowSuccess() {
        mView.hideLoading()
        mView.onLetMeKnowSuccess()
    }

    override fun error(error: RestError) {
        mView.hideLoading()
        mView.error(error)
    }

    /**
     * The toolbar and bottom navigation are set only when the screen turns visible; a hidden call
     * changes nothing.
     */
    fun prepareFragment(visible: Boolean) {
        if (visible) {
            mView.setupToolbar(true, null, true, false, false)
            mView.setupNavigationBottom(false)
        }
    }
}

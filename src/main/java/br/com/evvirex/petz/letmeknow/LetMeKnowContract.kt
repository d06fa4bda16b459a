package br.com.evvirex.petz.letmeknow

import br.com.evvirex.petz.presenter.BaseContract

interface LetMeKnowContract {

    /**
     * Callbacks the repository invokes with the result of a back-in-stock alert request.
     */
    interface Interaction : BaseContract.Interaction {
        fun onLetMeKnowSuccess()
    }
}

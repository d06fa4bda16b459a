package br.com.evvirex.petz.letmeknow

import br.com.evvirex.petz.model.rest.RestError
import br.com.evvirex.petz.presenter.BaseContract

interface LetMeKnowContract {

    interface View : BaseContract.View {
        fun onLetMeKnowSuccess()
        fun error(error: RestError)
    }

    /**
     * Callbacks the repository invokes with the result of a back-in-stock alert request.
     */
    interface Interaction : BaseContract.Interaction {
        fun onLetMeKnowSuccess()
    }
}

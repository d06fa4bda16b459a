/*
 * The presenter is given this fragment as its view, and the overrides below are how it answers.
 * Progress toggles the loader and send button, success opens the confirmation fragment, and an
 * error lands on the e-mail field. onCreateView must run first, since it sets both lateinit
 * properties that send and onPrepareOptionsMenu use.
 */
package br.com.evvirex.petz.letmeknow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import br.com.evvirex.petz.databinding.FragmentLetMeKnowBinding
import br.com.evvirex.petz.model.MyRepository
import br.com.evvirex.petz.model.rest.RestError
import br.com.evvirex.petz.model.variation.Variation
import br.com.evvirex.petz.presenter.utils.NavigationUtils
import br.com.evvirex.petz.presenter.utils.validations.EmailValidation
import br.com.evvirex.petz.view.BaseFragment

/**
 * "Let me know" form of a product out of stock: name and e-mail of whom to warn when the sku of
 * the activity intent ("sku", else the "variation" shown) is back. A valid e-mail and a name are
 * required; on success the confirmation screen follows.
 */
class LetMeKnowFragment : BaseFragment(), LetMeKnowContract.View {

    private lateinit var binding: FragmentLetMeKnowBinding
    private lateinit var presenter: LetMeKnowPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLetMeKnowBinding.inflate(inflater, container, false)
        presenter = LetMeKnowPresenter(this, MyRepository.getInstance())
        // Hidden until showProgress, so the form starts usable.
        binding.loading.visibility = View.GONE
        binding.btnSend.setOnClickListener { send() }
        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Reruns on every menu preparation with the current visibility hint.
        presenter.prepareFragment(userVisibleHint)
    }

    private fun sku(): String? {
        val intent = mBaseActivity.intent
        // With only a "variation" extra, its sku is used; with neither, or a variation of another
        // type, null goes to the presenter.
        return intent.getStringExtra("sku") ?: (intent.getSerializableExtra("variation") as? Variation)?.sku
    }

    private fun send() {
        val name = binding.edtName.text.toString().trim()
        val email = binding.edtEmail.text.toString().trim()
        val emailValidation = EmailValidation("E-mail inválido", "Campo obrigatório")
        // The first failing check wins: with both fields blank only the name error shows, and the
        // e-mail is checked only once a name is present.
        when {
            name.isEmpty() -> binding.edtName.error = "Campo obrigatório"
            !emailValidation.isValid(email, email.isEmpty()) -> binding.edtEmail.error = emailValidation.errorMessage
            else -> presenter.sendLetMeKnow(sku(), name, email)
        }
    }

    override fun onLetMeKnowSuccess() {
        navigationDi.navigationUtils.showFragment(NavigationUtils.LET_ME_KNOW_SUCCESS)
    }

    override fun error(error: RestError) {
        // Any server error is shown on the e-mail field, whichever input caused it.
        binding.edtEmail.error = error.error
    }

    override fun showProgress(message: String?) {
        binding.loading.visibility = View.VISIBLE
        // Disabled while a request runs so a second tap cannot send again; hideLoading re-enables
        // it.
        binding.btnSend.isEnabled = false
    }

    override fun hideLoading() {
        binding.loading.visibility = View.GONE
        binding.btnSend.isEnabled = true
    }

    override fun setupToolbar(visible: Boolean, title: String?, showNavigationUp: Boolean, showSearchMenu: Boolean, showShoppingCartMenu: Boolean) {
        mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu)
    }

    override fun setupNavigationBottom(visible: Boolean) {
        navigationDi.navigationUtils.showNavigationBottom(visible)
    }

    companion object {
        @JvmStatic
        fun newInstance() = LetMeKnowFragment()
    }
}

/*
 * Gives fragments a shared base that turns view-model error events into alert dialogs and offers
 * helpers to open an activity with a slide transition and to show two-button dialogs. Subclasses
 * supply a view model. Once the view exists, its error flow is collected, and each event becomes a
 * dialog, either through showError or as an inline OK-only dialog.
 */
package br.com.evvirex.petz.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.hideKeyboard
import kotlinx.coroutines.flow.collect

abstract class BaseFragment(layoutResId: Int): Fragment(layoutResId) {

    /**
     * May be null, in which case the safe calls below skip error collection entirely.
     */
    protected abstract val viewModel: BaseViewModel?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so collection pauses while the view is below STARTED and
        // ends when the view is destroyed. A new collection starts if the view is recreated.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel?.errorEvent?.collect { event ->
                when (event) {
                    is ErrorEvent.OnError -> { showError(event.error, positiveButton = {}, negativeButton = {}) }
                    is ErrorEvent.OnDeletePetError -> {
                        // Shows a single OK button whose handler does nothing beyond the default
                        // dismiss. The dialog is skipped when the fragment has no activity.
                        activity?.let { context ->
                            AlertDialog.Builder(context, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
                                .setTitle(getString(R.string.ops))
                                .setMessage(event.error)
                                .setPositiveButton(R.string.ok) { dialog, which -> }
                                .create()
                                .show()
                        }
                    }
                    else -> { showError(error = "Erro inesperado", positiveButton = {}, negativeButton = {}) }
                }
            }
        }
    }

    protected fun openActivity(
        intent: Intent,
        enterAnimation: Int = R.anim.enter_from_right,
        exitAnimation: Int = R.anim.exit_to_left
    ) {
        hideKeyboard(this)
        // overridePendingTransition must follow startActivity directly for the animations to apply
        // to this launch.
        startActivity(intent)
        requireActivity()
            .overridePendingTransition(enterAnimation, exitAnimation)
    }

    protected fun showAlert(content: String,
                            title: String? = null,
                            positiveButton: () -> Unit,
                            negativeButton: () -> Unit,
                            positiveLabel: Int = R.string.ok,
                            negativeLabel: Int = R.string.cancelar) {
        // No dialog appears if the fragment is not attached to an activity.
        activity?.let { context ->
            AlertDialog.Builder(context, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(positiveLabel) { dialog, which -> positiveButton.invoke() }
                .setNegativeButton(negativeLabel) { dialog, which -> negativeButton.invoke() }
                .create()
                .show()
        }
    }

    /**
     * The default title is resolved with getString at call time, so calling this while detached
     * without passing a title throws.
     */
    protected fun showError(
        error: String,
        title: String? = getString(R.string.ops),
        positiveButton: () -> Unit,
        negativeButton: () -> Unit,
        positiveLabel: Int = R.string.ok,
        negativeLabel: Int = R.string.cancelar
    ) {
        activity?.let { context ->
            AlertDialog.Builder(context, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
                .setTitle(title)
                .setMessage(error)
                .setPositiveButton(positiveLabel) { dialog, which -> positiveButton.invoke() }
                .setNegativeButton(negativeLabel) { dialog, which -> negativeButton.invoke() }
                .create()
                .show()
        }
    }
}

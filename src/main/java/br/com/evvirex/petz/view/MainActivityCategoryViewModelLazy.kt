/*
 * Creates a CategoryViewModel through Koin each time it is invoked, with the given qualifier and
 * parameters; the owner is cast to ViewModelStoreOwner, so an owner that isn't one throws
 * ClassCastException.
 */
package br.com.evvirex.petz.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import br.com.evvirex.petz.categories.ui.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MainActivityCategoryViewModelLazy(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return (owner as ViewModelStoreOwner).getViewModel(CategoryViewModel::class,qualifier, parameters)
    }
}

/*
 * Supplies ViewModels from an injected map of classes to providers, so one factory can build every
 * registered ViewModel type. A lookup finds the provider, and a failure while the provider builds
 * is rethrown as a RuntimeException.
 */
package br.com.evvirex.petz.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelProviderFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The exact class is tried first; otherwise the first entry whose key is a subclass of the
        // requested class wins, in map iteration order.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull {
                modelClass.isAssignableFrom(it.key)
            }?.value
        ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            // Exceptions thrown by the provider are wrapped unchecked; the cause is kept.
            throw RuntimeException(e)
        }
    }
}

package br.com.evvirex.petz.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.evvirex.petz.model.MyRepository
import br.com.evvirex.petz.model.faq.Faq
import java.io.File

/**
 * State of the main screen shared by its fragments through ViewModelDi: the session flags, the
 * smart-app info and the token expiry that MyRepository reports, and the pet photo being edited.
 */
class MyViewModel : ViewModel() {

    private val repository = MyRepository.getInstance()

    private val _anonymousLogin = MutableLiveData<Boolean>()
    val anonymousLogin: LiveData<Boolean> get() = _anonymousLogin

    private val _loggedIn = MutableLiveData<Boolean>()
    val loggedIn: LiveData<Boolean> get() = _loggedIn

    private val _keyboardOpen = MutableLiveData<Boolean>()
    val keyboardOpen: LiveData<Boolean> get() = _keyboardOpen

    /** True once a call answers with an expired token; the repository resets it at once. */
    val tokenExpired: LiveData<Boolean> get() = repository.tokenExpired

    val smartAppInfo: LiveData<Faq> get() = repository.smartAppInfo

    var tempPetPhoto: File? = null

    fun setAnonymousLogin(anonymous: Boolean) {
        _anonymousLogin.value = anonymous
    }

    fun setLoggedIn(loggedIn: Boolean) {
        _loggedIn.value = loggedIn
    }

    fun setKeyboardOpen(open: Boolean) {
        _keyboardOpen.value = open
    }

    fun loadSmartAppInfo() = repository.loadSmartAppInfo()

    /** Reloads the user's pets into the repository's pets list. */
    fun getUserPets() = repository.getUserPets()
}

/*
 * Hides the bottom navigation, sets the call center toolbar title and loads the chat page with
 * JavaScript enabled. onCreateView only inflates the layout and registers the root view's tag as
 * the fragment tag; onViewCreated binds the same view again to reach the WebView.
 */
package br.com.evvirex.petz.callcenter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import br.com.evvirex.petz.BuildConfig
import br.com.evvirex.petz.R
import br.com.evvirex.petz.databinding.FragmentChatBinding
import br.com.evvirex.petz.view.BaseFragment

/**
 * The call center's online chat (screen 4244): the chat page of the content host in a WebView.
 */
class ChatFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChatBinding.inflate(inflater, container, false)
        setTAG(binding.root.tag.toString())
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationDi.getNavigationUtils().showNavigationBottom(false)
        mBaseActivity.setupBaseToolbar(true, getString(R.string.tb_title_callcenter), true, false, false)
        FragmentChatBinding.bind(view).chatWebView.apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps links the page opens inside this WebView instead of
            // handing them to an outside browser.
            webViewClient = WebViewClient()
            // The path is appended directly, so CONTENT_URL needs its trailing slash.
            loadUrl(BuildConfig.CONTENT_URL + "chat")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ChatFragment = ChatFragment()
    }
}

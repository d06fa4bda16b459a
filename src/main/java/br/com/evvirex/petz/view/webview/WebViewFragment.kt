/*
 * Shows inline HTML in a web view within a fragment, hides the progress bar when loading finishes,
 * and reveals a close button that navigates up. Every widget is looked up through requireView(),
 * so setup has to run from onViewCreated, after the view exists.
 */
package br.com.evvirex.petz.view.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.evvirex.petz.R

class WebViewFragment : Fragment(R.layout.fragment_web_view) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener{
            findNavController().navigateUp()
        }
    }

    private fun setupWebView(){
        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        // Hide the progress bar and show the close button once the page has loaded
        requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The page may finish after the view is destroyed, so a null view means there is
                // nothing to update.
                val root = this@WebViewFragment.view ?: return
                root.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                root.findViewById<ImageView>(R.id.close).visibility = View.VISIBLE
            }
        }
        // Scale 1 plus overview mode and wide viewport zoom the content out to fit the width;
        // pinch zoom stays on without on-screen buttons.
        requireView().findViewById<WebView>(R.id.webView).setInitialScale(1)
        requireView().findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode =true
        requireView().findViewById<WebView>(R.id.webView).settings.useWideViewPort = true
        requireView().findViewById<WebView>(R.id.webView).settings.builtInZoomControls = true
        requireView().findViewById<WebView>(R.id.webView).settings.displayZoomControls = false

        // Color 0 is transparent, letting the layout behind show through.
        requireView().findViewById<WebView>(R.id.webView).setBackgroundColor(0)
        requireView().findViewById<WebView>(R.id.webView).loadData("<html><body><img src= width=100%/></body></html>", "text/html", null)


    }
}

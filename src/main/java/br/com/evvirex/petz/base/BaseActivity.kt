/*
 * Base activity that inflates the layout passed to its constructor and, if a subclass supplies a
 * toolbar, installs it as the action bar with a back chevron that calls onBackPressed. Subclasses
 * switch the toolbar between a text title and an image, and finishing plays a backward transition
 * unless finishForward is used.
 */
package br.com.evvirex.petz.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.animateActivityBackward
import br.com.evvirex.petz.extensions.animateActivityForward

abstract class BaseActivity(@LayoutRes layoutResId: Int) : AppCompatActivity(layoutResId) {
    /**
     * May return null, in which case no action bar is installed and setToolbarTitle changes
     * nothing.
     */
    protected abstract fun getToolbar(): Toolbar?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    private fun setupToolbar() {
        getToolbar()?.let {
            setSupportActionBar(it)
            it.navigationIcon = ContextCompat.getDrawable(it.context, R.drawable.ic_chevron_left)
            it.setNavigationOnClickListener {
                onBackPressed()
            }
        }
        // Hides the built-in action bar title, since titles are shown through the toolbarTitle
        // view instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * A non-null title shows toolbarTitle with that text and hides toolbarImage, and a null title
     * shows the image and hides the text.
     */
    protected fun setToolbarTitle(title: String?) {
        title?.let {
            getToolbar()?.findViewById<ImageView>(R.id.toolbarImage)?.isVisible = false
            getToolbar()?.findViewById<TextView>(R.id.toolbarTitle)?.let {
                it.visibility = View.VISIBLE
                it.text = title
            }
        } ?: run {
            getToolbar()?.findViewById<ImageView>(R.id.toolbarImage)?.isVisible = true
            getToolbar()?.findViewById<TextView>(R.id.toolbarTitle)?.isVisible = false
        }
    }

    /**
     * Every plain finish plays the backward transition.
     */
    override fun finish() {
        super.finish()
        animateActivityBackward()
    }

    /**
     * Calls super.finish directly so the backward animation in the overridden finish is skipped
     * and the forward one plays instead.
     */
    fun finishForward() {
        super.finish()
        animateActivityForward()
    }
}

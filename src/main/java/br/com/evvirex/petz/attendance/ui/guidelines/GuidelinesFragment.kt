/*
 * Inflates the guidelines layout and adds a ScrollView wrapping a GuidelinesWidget to its root, so
 * the widget's content can scroll when it is taller than the space left for it.
 */
package br.com.evvirex.petz.attendance.ui.guidelines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import br.com.evvirex.petz.attendance.ui.custom.guidelines.GuidelinesWidget
import br.com.evvirex.petz.databinding.FragmentGuidelinesBinding

/**
 * The care guidelines of a grooming attendance, one row per R.array.attendance_guidelines entry.
 */
class GuidelinesFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentGuidelinesBinding.inflate(inflater, container, false).root.apply {
            // A ScrollView takes a single direct child, so the whole widget goes in as one view.
            addView(ScrollView(context).apply { addView(GuidelinesWidget(context)) })
        }
}

package br.com.evvirex.petz.neareststore

import androidx.fragment.app.Fragment
import br.com.evvirex.petz.R

/**
 * Holds the NearestStoreWidget in the home screen's nearestStoreFragment container.
 */
class NearestStoreFragment : Fragment(R.layout.fragment_nearest_store)

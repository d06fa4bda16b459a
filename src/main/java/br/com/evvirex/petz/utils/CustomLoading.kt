package br.com.evvirex.petz.utils

/**
 * Interface for custom loadings. All loadings which should be
 * managed by the ui should provide it.
 */
interface CustomLoading

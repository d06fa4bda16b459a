/*
 * Subclasses androidx FileProvider without adding behaviour; every file-sharing operation is
 * inherited.
 */
package br.com.evvirex.petz.model.providers;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}

package br.com.evvirex.petz.model;

import br.com.evvirex.petz.model.json.ResultJson;

/**
 * Zip code response representation.
 */

public class ZipCodeResponse extends ResultJson {
}

package br.com.evvirex.petz.model;

/**
 * Base of the repositories the presenters are bound to.
 */
public class BaseRepository {
}

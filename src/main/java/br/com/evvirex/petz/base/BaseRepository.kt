/*
 * Declares one abstract hook, onFinish, that every concrete repository implements.
 */
package br.com.evvirex.petz.base

abstract class BaseRepository {

    abstract fun onFinish()

}

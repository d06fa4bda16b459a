/*
 * succeeded is true only for a Success whose data is not null.
 */
@file:JvmName("ResultKt")

package br.com.evvirex.petz.commons

val Result<*>.succeeded
    get() = this is Result.Success && data != null

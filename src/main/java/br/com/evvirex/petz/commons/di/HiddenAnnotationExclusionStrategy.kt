package br.com.evvirex.petz.commons.di

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Marks a field that Gson leaves out of the JSON it reads and writes.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Hidden

/**
 * Gson skips the fields marked with [Hidden]; every class is kept.
 */
class HiddenAnnotationExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes): Boolean = f.getAnnotation(Hidden::class.java) != null

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}

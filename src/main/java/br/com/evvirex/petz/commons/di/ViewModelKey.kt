/*
 * Dagger map key that files a multibound entry under a ViewModel class, so that providers for
 * ViewModel subclasses can be collected into one map keyed by class.
 */
package br.com.evvirex.petz.commons.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@MapKey
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Two entries with the same class in the same map make Dagger fail at compile time.
 */
annotation class ViewModelKey(
    val value: KClass<out ViewModel>
)

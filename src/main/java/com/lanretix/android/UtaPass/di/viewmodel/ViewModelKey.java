/*
 * Dagger map key: a binding method marked with it puts its ViewModel into a map under the given
 * class, so all such bindings collect into one map keyed by ViewModel class.
 */
package com.lanretix.android.UtaPass.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/** Member annotation for setting view model key type. */
@MapKey
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER})
public @interface ViewModelKey {
    // The ViewModel subclass used as the map key.
    Class<? extends ViewModel> value();
}

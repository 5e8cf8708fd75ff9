/*
 * Scope annotation for bindings kept as one instance per component, retained at runtime.
 */
package com.qualario.annada.weatherforecastapp.dagger2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}

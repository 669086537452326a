package com.garmin.android.framework.util.designpattern;

/**
 * Creates objects of one type, e.g. for the bindings of an injector Configuration.
 *
 * @param <T> The type created.
 */
public interface Factory<T> {

    /**
     * @return the object created.
     */
    T create();
}

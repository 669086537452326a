package com.garmin.android.framework.util.inject;

import com.garmin.android.framework.util.designpattern.Factory;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Dependency injector used to ask for new instances and singletons of
 * references.
 * 
 * @see Configuration
 */
public class Injector {

    /** Singleton instance of this class */
    private static Injector instance = null;

    /** Static list of instance factories that will be added on creation */
    private static final Collection<Configuration> appliedConfigurations = new LinkedList<Configuration>();

    /** Map of class type to factories that will produce a new object when created */
    private final Map<Class<?>, Factory<?>> instanceFactoryMap = new HashMap<Class<?>, Factory<?>>();

    /** Map of class type to factories that will produce a objects created once */
    private final Map<Class<?>, Factory<?>> singletonFactoryMap = new HashMap<Class<?>, Factory<?>>();

    /** Map of the actual singleton objects of the Map given to singletonFactoryMap */
    private final Map<Class<?>, Object> singletonInstanceMap = new HashMap<Class<?>, Object>();

    /**
     * Associates the following {@link Configuration}(s) with {@code this}.
     * @param configurations the configurations to register. 
     */
    public static void register(Configuration... configurations) {
        // Configurations are kept in order, so later ones override earlier bindings for the same
        // type. Only an injector built after this call sees them.
        Collections.addAll(appliedConfigurations, configurations);
    }

    /**
     * Clears the list of configurations applied to the injector. The next call to
     * use an injector will cause a new injector to be created.
     */
    public static void clear() {
        // Dropping the instance makes the next getInstance build a fresh injector with an empty
        // singleton cache. Configurations must be registered again before that call.
        appliedConfigurations.clear();
        instance = null;
    }

    /**
     * Returns an instance of Injector with all the applied instance
     * factories to new instances of this should already be registered. Once
     * first called getInstance will return the same singleton instance of this.
     * 
     * @return singleton instance of the Injector.
     */
    public static Injector getInstance() {
        // The injector is built lazily on first use, so every register call must come before the
        // first lookup.
        if (instance == null) instance = new Injector(appliedConfigurations);
        return instance;
    }

    /**
     * Creates a new instance of Injector from the configurations provided.
     * 
     * @param configs the configurations to use to register objects.
     */
    private Injector(Collection<Configuration> configs) {
        for (Configuration config : configs) {
            // configure() must run before the maps are read, since the bind calls fill them. Each
            // new injector runs configure() again on the same objects.
            config.configure();
            this.instanceFactoryMap.putAll(config.getInstanceFactories());
            this.singletonFactoryMap.putAll(config.getSingletonFactories());
        }
    }

    /**
     * Creates and returns a new object of the specified type.
     * 
     * @param mClass class type that is created by this call.
     * 
     * @return a new object of type T.
     */
    public <T> T newInstance(Class<T> mClass) {
        Factory<?> factory = instanceFactoryMap.get(mClass);
        if (factory == null) {
            // The lookup uses the exact class passed in. A binding for a supertype or subtype does
            // not match.
            throw new UnsupportedOperationException("Could not get instance of class "
                + mClass + ", please register one when instantiating an injector.");
        }
        // The cast is unchecked. The bind methods' generics keep each factory's product assignable
        // to its key.
        return (T) factory.create();
    }

    /**
     * Creates and returns a singleton object of the specified type. Only the first
     * call with specific type to call this will actually cause a new instance
     * to be created, subsequent calls with the same type will return the first created
     * instance.
     *  
     * @param mClass class type that is created by this call.
     * 
     * @return an existing or new object of type T.
     */
    public <T> T getSingleton(Class<T> mClass) {
        Object instance = singletonInstanceMap.get(mClass);
        // A null result is not remembered, so a factory that returns null is asked again on every
        // call.
        if (instance == null) {
            Factory<?> factory = singletonFactoryMap.get(mClass);
            if (factory == null) {
                throw new UnsupportedOperationException("Could not get instance of class "
                    + mClass + ", please register one when instantiating an injector.");
            }
            instance = factory.create();
            // The result is cached per injector. clear() discards this cache together with the
            // injector.
            singletonInstanceMap.put(mClass, instance);
        }
        return (T) instance;
    }

    /**
     * Static shortcut that asks the singleton injector for a singleton of mClass.
     * 
     * @see #getSingleton(Class)
     * 
     * @param mClass class type that is created by this call.
     * 
     * @return an existing or new object of type T.
     */
    public static <T> T singletonOf(Class<T> mClass) {
        return Injector.getInstance().getSingleton(mClass);
    }

    /**
     * Static shortcut that asks the singleton injector for a new instance of mClass.
     * 
     * @see #newInstance(Class)
     * 
     * @param mClass class type that is created by this call.
     * 
     * @return a new object of type T.
     */
    public static <T> T newInstanceOf(Class<T> mClass) {
        return Injector.getInstance().newInstance(mClass);
    }
}

package com.garmin.android.framework.util.inject;

import com.garmin.android.framework.util.designpattern.Factory;

import java.util.HashMap;
import java.util.Map;

/**
 * Used to provide object instances to the injector.
 * <p/>
 * <h2>Example usage</h2>
 * <code>
 *  Injector.register(new Configuration() {
 *      public void configure() {
 *          // Each singleton lookup of Clock returns this one instance.
 *          bindSingleton(Clock.class, new ClockImpl());
 *          // The factory is asked once, on the first singleton lookup of Foo.
 *          bindFactory(Foo.class, new Factory<Foo>() {
 *              public Foo create() { return new FooImpl(); }
 *          });
 *          // Each new instance lookup of Foo creates a FooImpl with its nullary constructor.
 *          bindImplementation(Foo.class, FooImpl.class);
 *          // Each new instance lookup of Bar returns this one instance.
 *          bindInstance(Bar.class, new BarImpl());
 *      }
 *  });
 * </code>
 *
 * @see Injector
 */
public abstract class Configuration {
    /**
     * Bindings for newInstance lookups. They are kept apart from singletonFactoryMap, so one type
     * can have both a per-call binding and a singleton binding. Binding the same type again
     * replaces the earlier factory.
     */
    private final Map<Class<?>, Factory<?>> instanceFactoryMap = new HashMap<Class<?>, Factory<?>>();
    private final Map<Class<?>, Factory<?>> singletonFactoryMap = new HashMap<Class<?>, Factory<?>>();

    /**
     * Implement to register object instances at injection time and method
     * invocation. @see Injector#newInstance(Class)
     */
    public abstract void configure();

    /**
     * Called by the client from within an implementation of
     * {@link #configure()} to cause instances of the given {@code type} to
     * be created with a nullary constructor.
     * 
     * @param type the class of object to inject
     * @param implementation the class that will be created from the nullary constructor
     * at injection time. This class must be a subtype of {@code type}.
     */
    protected <T> void bindImplementation(Class<T> type, 
            final Class<? extends T> implementation) {
        // Reflection runs on every newInstance lookup, so each call yields a new object. The
        // implementation needs an accessible nullary constructor.
        instanceFactoryMap.put(type, new Factory<T>() {
            @Override
            public T create() {
                try {
                    return implementation.newInstance();
                } catch (Exception e) {
                    // Any reflective failure surfaces as an unchecked exception that names the
                    // implementation class.
                    throw new RuntimeException(
                            "Fail to new instance of type: " + implementation.getName(), e);
                }
            }
        });
    }
    
    /**
     * Called by the client from within an implementation of
     * {@link #configure()} to bind an instance to a type.
     * @param type the class of object to inject.
     * @param instance instance of the given type.
     */
    protected <T> void bindInstance(Class<T> type, final T instance) {
        instanceFactoryMap.put(type, new Factory<T>() {
            @Override
            public T create() {
                // The same object is returned on every newInstance lookup, unlike with
                // bindImplementation.
                return instance;
            }
        });
    }
    
    /**
     * Called by the client from within an implementation of
     * {@link #configure()} to bind an implementation of
     * {@link Factory} that creates the singleton for the given class.
     * @param type the class to which the factory is being associated.
     * @param factory an implementation of {@link Factory} that produces
     * injectable type {@code type}.
     */
    protected <T> void bindFactory(Class<T> type, Factory<T> factory) {
        // The factory is asked only on the first getSingleton call for this type. The Injector
        // caches its result.
        singletonFactoryMap.put(type, factory);
    }
    
    /**
     * Called by the client from within an implementation of
     * {@link #configure()} to bind an instance to a type to form a singleton.
     * @param type the class of object to inject.
     * @param instance instance of the given type.
     */
    protected <T> void bindSingleton(Class<T> type, final T instance) {
        Factory<T> factory = new Factory<T>() {
            @Override
            public T create() {
                return instance;
            }
        };
        singletonFactoryMap.put(type, factory);
    }
    
    /**
     * Returns the instance factories that have been registered with the
     * configuration.
     * 
     * @return the instance factories.
     */
    Map<Class<?>, Factory<?>> getInstanceFactories() {
        // Returns the live map, not a copy. The Injector copies its entries after calling
        // configure().
        return instanceFactoryMap;
    }
    
    /**
     * Returns the singleton factories that have been registered with the
     * configuration.
     * 
     * @return the singleton factories.
     */
    Map<Class<?>, Factory<?>> getSingletonFactories() {
        return singletonFactoryMap;
    }
}

// Stand-in for the Firebase component, under its short name: a declared interface, its
// dependencies and the factory that a host calls with a container to create the instance.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class n<T> {
    private final List<u> dependencies;
    private final q<T> factory;

    private n(List<u> dependencies, q<T> factory) {
        this.dependencies = dependencies;
        this.factory = factory;
    }

    /** A builder for a component of the interface. */
    public static <T> b_2<T> a(Class<T> anInterface) {
        return new b_2<>();
    }

    /** A builder for a component that contributes to the set of the interface. */
    public static <T> b_2<T> h(Class<T> anInterface) {
        return new b_2<>();
    }

    /** A set component that gives a fixed value. */
    public static <T> n<T> g(T value, Class<T> anInterface) {
        return h(anInterface).f(container -> value).d();
    }

    /** Creates the instance from what the container supplies. Called by hosts. */
    public T create(o container) {
        return factory.a(container);
    }

    public static class b_2<T> {
        private final List<u> dependencies = new ArrayList<>();
        private q<T> factory;

        /** Adds a dependency. */
        public b_2<T> b(u dependency) {
            dependencies.add(dependency);
            return this;
        }

        /** Sets the factory. */
        public b_2<T> f(q<T> factory) {
            this.factory = factory;
            return this;
        }

        /** Builds the component. */
        public n<T> d() {
            // Unlike Firebase, which requires a factory here, this builds without one and drops
            // the interface.
            return new n<>(Collections.unmodifiableList(dependencies), factory);
        }
    }
}

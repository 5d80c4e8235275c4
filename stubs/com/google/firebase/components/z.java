// Stand-in for the lazy value, under its short name: made once, on the first get(), from the
// provider that it was given.
package com.google.firebase.components;

import com.google.firebase.o.b_2;

public class z<T> implements b_2<T> {
    private b_2<T> provider;
    private T instance;

    public z(b_2<T> provider) {
        this.provider = provider;
    }

    @Override
    public synchronized T get() {
        if (provider != null) {
            instance = provider.get();
            provider = null;
        }
        return instance;
    }
}

// Stand-in for the component factory, under a short name.
package com.google.firebase.components;

public interface q<T> {
    T a(o container);
}

// Stand-in for the component factory, under an obfuscated name.
package com.google.firebase.components;

public interface q<T> {
    T a(o container);
}

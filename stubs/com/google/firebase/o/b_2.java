// Stand-in for the Firebase provider, under its short name.
package com.google.firebase.o;

public interface b_2<T> {
    T get();
}

// Stand-in for a component dependency, under its short name: one instance, or the set of all
// instances, of an interface.
package com.google.firebase.components;

public final class u {
    public final Class<?> anInterface;
    public final boolean set;

    private u(Class<?> anInterface, boolean set) {
        this.anInterface = anInterface;
        this.set = set;
    }

    /** One required instance. */
    public static u j(Class<?> anInterface) {
        return new u(anInterface, false);
    }

    /** The set of instances. */
    public static u k(Class<?> anInterface) {
        return new u(anInterface, true);
    }
}

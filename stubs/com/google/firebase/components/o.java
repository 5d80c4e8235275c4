// Stand-in for the component container that a factory reads, under a short name.
package com.google.firebase.components;

import java.util.Set;

public interface o {
    /** One instance of the type. */
    <T> T a(Class<T> type);

    /** The set of instances of the type. */
    <T> Set<T> b(Class<T> type);
}

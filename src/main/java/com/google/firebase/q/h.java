/*
 * Produces n registrations for class g. a wraps g.a(libraryName, libraryVersion) directly. b
 * declares a Context dependency and calls the extractor only when the container runs its factory
 * with that Context.
 */
package com.google.firebase.q;

import android.content.Context;

import com.google.firebase.components.n;
import com.google.firebase.components.u;

public class h {

    public interface a<T> {
        String a(T t);
    }

    public static n<?> a(String libraryName, String libraryVersion) {
        return n.g(g.a(libraryName, libraryVersion), g.class);
    }

    public static n<?> b(String libraryName, a<Context> versionExtractor) {
        n.b_2<g> builder = n.h(g.class);
        builder.b(u.j(Context.class));
        builder.f(c -> g.a(libraryName, versionExtractor.a(c.a(Context.class))));
        return builder.d();
    }
}

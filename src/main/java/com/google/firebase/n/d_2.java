/*
 * Implements f by checking storage twice at the current time, once keyed by the heartbeat type and
 * once without it. The two boolean answers are folded into a single f.a value. The storage object
 * is fetched from storageProvider.get() on each check. b() builds the registration that pulls a
 * Context and a set of e_2 from the container and passes them to the private constructor.
 */
package com.google.firebase.n;

import android.content.Context;

import com.google.firebase.components.n;
import com.google.firebase.components.u;
import com.google.firebase.components.z;
import com.google.firebase.o.b_2;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class d_2 implements f {
    /**
     * Gives the executor's worker thread a fixed, recognisable name.
     */
    private static final ThreadFactory THREAD_FACTORY = runnable -> new Thread(runnable, "heartbeat-information-executor");
    private b_2<g> storageProvider;

    private d_2(Context applicationContext, Set<e_2> firebaseApps) {
        // No core threads, at most one worker, idle workers end after 30 seconds; the unbounded
        // queue holds extra tasks in order.
        this(new z<>(() -> g.a(applicationContext)), firebaseApps, new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), THREAD_FACTORY));
    }

    d_2(b_2<g> storageProvider, Set<e_2> firebaseApps, Executor executor) {
        this.storageProvider = storageProvider;
    }

    public static n<f> b() {
        n.b_2<f> builder = n.a(f.class);
        builder.b(u.j(Context.class));
        builder.b(u.k(e_2.class));
        builder.f(container -> new d_2(
                container.a(Context.class),
                container.b(e_2.class)));
        return builder.d();
    }

    @Override
    public f.a a(String heartBeatType) {
        long now = System.currentTimeMillis();
        // Both checks use the same now, so they are judged at one instant.
        boolean hbSDK = this.storageProvider.get().d(heartBeatType, now);
        boolean hbGlobal = this.storageProvider.get().c(now);
        // Both true gives COMBINED (3), global alone gives GLOBAL (2), SDK alone gives SDK (1),
        // and neither gives NONE (0).
        if (hbSDK && hbGlobal) {
            return f.a.COMBINED;
        }
        if (hbGlobal) {
            return f.a.GLOBAL;
        }
        if (hbSDK) {
            return f.a.SDK;
        }
        return f.a.NONE;
    }
}

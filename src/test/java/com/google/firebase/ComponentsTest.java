/*
 * Builds objects through the factories of the short-named classes against CONTAINER, which hands
 * out the Robolectric Application and empty sets, and checks what they return. Two tests check how
 * the a call answers per tag and across a day of clock time; one checks the names and versions
 * that the factories from h.a and h.b produce.
 */
package com.google.firebase;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.o;
import com.google.firebase.n.d_2;
import com.google.firebase.n.f;
import com.google.firebase.q.g;
import com.google.firebase.q.h;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    /** What a host's container hands a factory: the app's Context and an empty set. */
    private static final o CONTAINER = new o() {
        @Override
        public <T> T a(Class<T> type) {
            // type.cast throws ClassCastException for any type the Application is not an instance
            // of, so only types such as Context can be asked for.
            return type.cast(RuntimeEnvironment.getApplication());
        }

        @Override
        public <T> Set<T> b(Class<T> type) {
            return Collections.emptySet();
        }
    };

    @Test
    public void heartbeatIsDueOncePerTypeAndDay() {
        f heartbeat = d_2.b().create(CONTAINER);
        // The test expects COMBINED on a tag's first call, NONE on a repeat within the same day,
        // and SDK for a second tag within that day.
        assertEquals(f.a.COMBINED, heartbeat.a("fire-core"));
        assertEquals(f.a.NONE, heartbeat.a("fire-core"));
        assertEquals(f.a.SDK, heartbeat.a("fire-iid"));
    }

    /** Instrumenting the heartbeat's package puts its clock on Robolectric's. */
    @Test
    @Config(instrumentedPackages = "com.google.firebase.n")
    public void heartbeatIsDueAgainAfterADay() {
        f heartbeat = d_2.b().create(CONTAINER);
        heartbeat.a("fire-core");
        // One millisecond short of 24 hours after the first call, at 86,399,999 ms, the tag is not
        // yet due; at 86,400,000 ms it is.
        ShadowSystemClock.advanceBy(Duration.ofHours(24).minusMillis(1));
        assertEquals(f.a.NONE, heartbeat.a("fire-core"));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertEquals(f.a.COMBINED, heartbeat.a("fire-core"));
    }

    @Test
    public void libraryVersionComponents() {
        g fixed = (g) h.a("fire-android", "35").create(CONTAINER);
        assertEquals("fire-android", fixed.getLibraryName());
        assertEquals("35", fixed.getVersion());
        h.a<Context> extractor = Context::getPackageName;
        g read = (g) h.b("fire-app", extractor).create(CONTAINER);
        assertEquals("fire-app", read.getLibraryName());
        // The version is the package name, because the extractor calls getPackageName on the
        // Context that CONTAINER.a hands out.
        assertEquals("com.galmerel.marathirecipes", read.getVersion());
    }
}

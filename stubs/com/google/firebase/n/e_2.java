// Stand-in for the heartbeat consumer type, under its short name: a marker that hosts put in
// the container's set.
package com.google.firebase.n;

public interface e_2 {
}

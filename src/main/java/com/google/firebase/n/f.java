/*
 * a(String) maps a heartbeat type to one of four a constants, each carrying a fixed integer code
 * returned by e().
 */
package com.google.firebase.n;

public interface f {

    public enum a {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int code;

        private a(int value) {
            this.code = value;
        }

        public int e() {
            return this.code;
        }
    }

    a a(String heartBeatType);
}

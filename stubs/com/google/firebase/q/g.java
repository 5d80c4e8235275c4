// Stand-in for the library version, under its short name: a library's name and version.
package com.google.firebase.q;

public final class g {
    private final String libraryName;
    private final String version;

    private g(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    public static g a(String libraryName, String version) {
        return new g(libraryName, version);
    }

    public String getLibraryName() {
        return libraryName;
    }

    public String getVersion() {
        return version;
    }
}

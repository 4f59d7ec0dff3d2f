// Stand-in for Firebase's library-version component (Firebase needs Google Play services and the
// Firebase project): only the extractor interface the app's merged callback implements.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}

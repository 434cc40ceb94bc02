// Part of the Firebase Remote Config and Storage stand-ins (not a Firebase class): the folder on
// this machine that plays the Firebase project. It is named by the system property
// firebase.stub.dir, else the environment variable FIREBASE_STUB_DIR. Layout:
//   remote_config.json          Remote Config: one JSON object, parameter key -> value; a string
//                               value is taken as is, any other JSON value as its JSON text.
//   <bucket>/<path>             Storage: gs://<bucket>/<path> names this file.
// stubs/sample-data is such a folder.
package com.google.firebase;

import java.io.File;
import java.io.FileNotFoundException;

public final class StubFolder {
    private StubFolder() {
    }

    public static File resolve(String relativePath) throws FileNotFoundException {
        String dir = System.getProperty("firebase.stub.dir");
        if (dir == null || dir.isEmpty()) {
            dir = System.getenv("FIREBASE_STUB_DIR");
        }
        if (dir == null || dir.isEmpty()) {
            throw new FileNotFoundException("No Firebase stand-in folder: set -Dfirebase.stub.dir or FIREBASE_STUB_DIR");
        }
        return new File(dir, relativePath);
    }
}

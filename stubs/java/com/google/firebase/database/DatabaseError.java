/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database), which
 * is not served here and whose service this machine lacks. Only the members the app calls; the
 * database is a JSON tree in the service's export format, read from the file that the system
 * property "firebase.database.file" names (default stubs/firebase-sample.json).
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

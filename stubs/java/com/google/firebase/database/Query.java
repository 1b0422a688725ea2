/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database), which
 * is not served here and whose service this machine lacks. Only the members the app calls; the
 * database is a JSON tree in the service's export format, read from the file that the system
 * property "firebase.database.file" names (default stubs/firebase-sample.json).
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class Query {

    private final String path;

    Query(String path) {
        this.path = path;
    }

    /**
     * DataSnapshot gives children in key order, which is the value order when the children are
     * objects, as they are in this database.
     */
    public Query orderByValue() {
        return this;
    }

    /**
     * Reads the node at this path once and answers on the main thread: a snapshot whose value is
     * null when the node is missing, or onCancelled when the database file can't be read.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        String file = System.getProperty("firebase.database.file", "stubs/firebase-sample.json");
        Handler mainThread = new Handler(Looper.getMainLooper());
        JsonElement node;
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            node = JsonParser.parseReader(reader);
        } catch (IOException | RuntimeException e) {
            DatabaseError error = new DatabaseError("Can't read the database " + file + ": " + e);
            mainThread.post(() -> listener.onCancelled(error));
            return;
        }
        String key = null;
        for (String child : path.split("/")) {
            if (!child.isEmpty()) {
                node = DataSnapshot.child(node, child);
                key = child;
            }
        }
        DataSnapshot snapshot = new DataSnapshot(key, node);
        mainThread.post(() -> listener.onDataChange(snapshot));
    }
}

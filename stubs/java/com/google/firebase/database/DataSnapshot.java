/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database), which
 * is not served here and whose service this machine lacks. Only the members the app calls; the
 * database is a JSON tree in the service's export format, read from the file that the system
 * property "firebase.database.file" names (default stubs/firebase-sample.json).
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private static final Gson gson = new Gson();

    private final String key;
    private final JsonElement node;

    DataSnapshot(String key, JsonElement node) {
        this.key = key;
        this.node = node == null || node.isJsonNull() ? null : node;
    }

    /**
     * The node as plain Java values (maps, lists, strings, numbers, booleans), or null when there
     * is no node.
     */
    public Object getValue() {
        return node == null ? null : gson.fromJson(node, Object.class);
    }

    /**
     * The node mapped onto the properties of the class, whose names are the node's keys.
     */
    public <T> T getValue(Class<T> valueType) {
        return node == null ? null : gson.fromJson(node, valueType);
    }

    /**
     * The child nodes in key order: keys that are 32-bit integers first, by number, then the others
     * as strings. An array in the export stands for a node whose keys are its indices.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null && node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : node.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        } else if (node != null && node.isJsonArray()) {
            JsonArray array = node.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                children.add(new DataSnapshot(String.valueOf(i), array.get(i)));
            }
        }
        children.removeIf(child -> child.node == null);
        children.sort(DataSnapshot::compareKeys);
        return children;
    }

    static JsonElement child(JsonElement node, String key) {
        if (node != null && node.isJsonObject()) {
            return node.getAsJsonObject().get(key);
        }
        Integer index = asIndex(key);
        if (node != null && node.isJsonArray() && index != null && index >= 0 && index < node.getAsJsonArray().size()) {
            return node.getAsJsonArray().get(index);
        }
        return null;
    }

    private static int compareKeys(DataSnapshot a, DataSnapshot b) {
        Integer left = asIndex(a.key);
        Integer right = asIndex(b.key);
        if (left != null && right != null) {
            return Integer.compare(left, right);
        }
        if (left != null || right != null) {
            return left != null ? -1 : 1;
        }
        return a.key.compareTo(b.key);
    }

    private static Integer asIndex(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

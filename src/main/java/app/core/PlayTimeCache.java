/*
 * Holds one static, app-wide map from string keys to long play times, with no methods of its own.
 */
package app.core;

import java.util.HashMap;

public class PlayTimeCache {
    public static HashMap<String, Long> playTimeRecords = new HashMap<>();

}

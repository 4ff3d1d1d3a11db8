/*
 * Gson type token describing a HashMap of String to String. The constructor argument is unused.
 */
package com.game.fungame;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
    public StringMapTypeToken(PlayApplication context) {
    }
}

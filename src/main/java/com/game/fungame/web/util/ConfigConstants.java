package com.game.fungame.web.util;

public interface ConfigConstants {
    /**
     * Built from the byte array at class load, using the platform default charset.
     */
    String CONFIG_VALUE = new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 111, 119, 46, 108, 111, 117, 110, 103, 101,
            115, 103, 97, 109, 101, 46, 99, 111, 109, 47, 97, 112, 105, 47});
}

package com.game.fungame.web.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Md5UtilTest {
    @Test
    public void md5IsUppercaseHexOfTheDigestAndTheSharedDigestResets() {
        assertEquals("900150983CD24FB0D6963F7D28E17F72", Md5Util.md5("abc"));
        // a second call must not carry state over from the first
        assertEquals("D41D8CD98F00B204E9800998ECF8427E", Md5Util.md5(""));
    }
}

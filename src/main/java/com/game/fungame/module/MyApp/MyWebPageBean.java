package com.game.fungame.module.MyApp;

import java.io.Serializable;

/** A web page the user has played, as "My App" lists it. */
public class MyWebPageBean implements Serializable {
}

/*
 * Holds one shared string constant, FIREBASE_TOKEN, that other classes can reference.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

public class Config {

    public static final String FIREBASE_TOKEN="firebase token";

}

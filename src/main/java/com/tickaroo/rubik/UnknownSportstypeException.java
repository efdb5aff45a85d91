/*
 * Unchecked exception whose message names the unknown sportstype, such as Unknown sportstype:
 * curling.
 */
package com.tickaroo.rubik;

/** A ref names a sportstype the sportstype manager does not know. */
public class UnknownSportstypeException extends RuntimeException {
    public UnknownSportstypeException(String sportstype) {
        super("Unknown sportstype: " + sportstype);
    }
}

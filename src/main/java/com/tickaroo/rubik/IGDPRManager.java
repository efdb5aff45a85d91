package com.tickaroo.rubik;

/** Consent state the environment hands to Rubik. */
public interface IGDPRManager {
}

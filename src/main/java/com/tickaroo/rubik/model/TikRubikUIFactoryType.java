/*
 * Only one UI factory type exists, so every choice resolves to AMATEURE.
 */
package com.tickaroo.rubik.model;

/** Which UI factory Rubik builds its screens with. */
public enum TikRubikUIFactoryType {
    AMATEURE
}

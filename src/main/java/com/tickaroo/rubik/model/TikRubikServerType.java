/*
 * Names the two backends Rubik can be pointed at: live and stage.
 */
package com.tickaroo.rubik.model;

/** Which backend Rubik talks to. */
public enum TikRubikServerType {
    LIVE, STAGE
}

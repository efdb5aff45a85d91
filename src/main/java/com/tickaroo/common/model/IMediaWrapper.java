/*
 * Read-only pair of strings describing one picked media file.
 */
package com.tickaroo.common.model;

/**
 * A picked media file: its asset uri and subtype ("i" image, "v" video).
 */
public interface IMediaWrapper {

    String getAsset();

    String getSubtype();
}

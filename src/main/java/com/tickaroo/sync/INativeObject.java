package com.tickaroo.sync;

/** Root of every sync model. */
public interface INativeObject {

    /** The model interface this object exposes. */
    Class tikNativeInterface();
}

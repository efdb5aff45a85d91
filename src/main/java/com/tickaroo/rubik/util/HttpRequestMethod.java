package com.tickaroo.rubik.util;

/** HTTP methods Rubik requests use. */
public enum HttpRequestMethod {
    GET, POST, PUT, DELETE
}

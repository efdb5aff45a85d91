/*
 * Two paired calls that take no arguments; the interface itself imposes no call order.
 */
package com.tickaroo.common;

/**
 * A presenter whose screen provider can be started and stopped.
 */
public interface ITikScreenHandleUpdating {

    void startUpdating();

    void stopUpdating();
}

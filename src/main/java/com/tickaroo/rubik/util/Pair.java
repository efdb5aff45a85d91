package com.tickaroo.rubik.util;

/** Two values kept together. */
public class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public A getValue0() {
        return first;
    }

    public B getValue1() {
        return second;
    }
}

package com.tickaroo.sync;

/** A sync model that can be written to the backend. */
public interface IWriteModel extends INativeObject {
}

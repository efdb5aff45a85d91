/*
 * Contract for API objects that report their sync state through getSync.
 */
package com.tickaroo.apimodel;

/** API model type Syncable. */
public interface ISyncable extends IApiObject {
  ISyncState getSync();
}

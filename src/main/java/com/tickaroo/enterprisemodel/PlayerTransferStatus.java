/*
 * Value set for IPlayerRow's transfer_status, with None for no transfer.
 */
package com.tickaroo.enterprisemodel;

/** Where a player stands in a transfer between teams. */
public enum PlayerTransferStatus {
  None, FutureTransferIn, PastTransferIn, FutureTransferOut, PastTransferOut
}

/*
 * Plain FileProvider subclass that adds no behaviour of its own.
 */
package com.tickaroo.instantreplay.util

import androidx.core.content.FileProvider

class InstantReplayFileProvider : FileProvider()

package carwash.sd.com.washifywash.rest

/**
 * One second. Thread.sleep blocks the calling thread for this long.
 */
internal const val RETRY_DELAY_MS = 1_000L // in ms

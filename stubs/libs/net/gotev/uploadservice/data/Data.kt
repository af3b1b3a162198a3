// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; not served by the registry): upload data.
package net.gotev.uploadservice.data

data class UploadInfo(
    val uploadId: String,
    val uploadedBytes: Long = 0,
    val totalBytes: Long = 0,
)

/** Waits between tries grow from [initialWaitTimeSeconds] by [multiplier], capped at [maxWaitTimeSeconds]. */
data class RetryPolicyConfig(
    val initialWaitTimeSeconds: Int,
    val maxWaitTimeSeconds: Int,
    val multiplier: Int,
    val defaultMaxRetries: Int,
)

package config

/** The campaign SDK's set-up: the host's app key, the signed-in user and the token its API calls carry. */
class SdkConfig(val appKey: String, val userId: String, val token: String)

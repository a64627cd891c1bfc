package app.actions

/**
 * What RobolectricEnvironment keeps when the build fingerprint is "robolectric" (in Compose
 * foundation, the prefetch scheduler used under Robolectric). Nothing calls a member on it.
 */
class RobolectricShim

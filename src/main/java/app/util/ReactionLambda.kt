package app.util

/**
 * The value a ValueKey carries beside its width. ValueKey only compares and hashes it, so no
 * member of its own is needed.
 */
class ReactionLambda

/*
 * Both subclasses carry the same nullable pair, so callers tell success from failure by type, not
 * by which field is set.
 */
package app.result

/** Outcome of a repository call: data on success, a message saying what failed otherwise. */
sealed class Result<T>(val data: T?, val message: String?)

class SuccessResult<T>(data: T?, message: String?) : Result<T>(data, message)

class ErrorResult<T>(data: T?, message: String?) : Result<T>(data, message)

package cardreading

import app.api.RepositoryError

/**
 * A failed token request: nothing more to do here, the view model has already posted the error
 * message the screen shows.
 */
object ReadingFailureHandler : (RepositoryError?) -> Unit {
  override fun invoke(error: RepositoryError?) {}
}

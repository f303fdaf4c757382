package com.telrator.client;

/**
 * Exception thrown by the SDK when an invalid field value is detected.
 *
 */
public class CaValidationException
    extends CaException {

  /**
   * Default constructor.
   */
  public CaValidationException() {
    // Creates the exception with no message and no cause.
    super();
  }

  /**
   * Construct with a Throwable.
   *
   * @param cause Base exception.
   */
  public CaValidationException(final Throwable cause) {
    // Wraps the original failure, which stays available through getCause.
    super(cause);
  }

  /**
   * Construct with a String message.
   *
   * @param message Description of problem.
   */
  public CaValidationException(final String message) {
    super(message);
  }

  /**
   * Construct with a String message and a Throwable.
   *
   * @param message Description of problem.
   * @param cause Base exception.
   */
  public CaValidationException(final String message, final Throwable cause) {
    // Keeps both the message and the underlying cause.
    super(message, cause);
  }

}

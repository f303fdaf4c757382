package com.cs.admin.monitor;

/**
 * An error that "should never happen"
 **/

class UnexpectedException extends RuntimeException {

  /**
   * Create a new <code>UnexpectedException</code>.
   */
  UnexpectedException() {
    // Unchecked, so it can be thrown from code paths that declare no exceptions.
    super();
  }

  /**
   * Create a new <code>UnexpectedException</code> wrapping an
   * existing exception.
   *
   * <p>The existing exception will be embedded in the new
   * one, but the new exception will have its own message.
   *
   * @param message The detail message.
   * @param cause The exception or error that caused this exception to be
   *        thrown (which is saved for later retrieval by the 
   *        #getCause() method). (A null value is permitted, and 
   *        indicates that the cause is nonexistent or unknown.) 
   */
  UnexpectedException(String message, Throwable cause) {
    // Keeps the given message instead of deriving one from the cause.
    super(message, cause);
  }

  /**
   * Create a new <code>UnexpectedException</code>.
   *
   * @param message The detail message.
   */
  UnexpectedException(String message) {
    super(message);
  }


  /**
   * Create a new <code>UnexpectedException</code> wrapping an
   * existing exception.
   *
   * <p>The existing exception will be embedded in the new
   * one, and its message will become the default message for
   * the <code>UnexpectedException</code>.
   *
   * @param cause The exception or error that caused this exception to be
   *        thrown (which is saved for later retrieval by the 
   *        #getCause() method). (A null value is permitted, and 
   *        indicates that the cause is nonexistent or unknown.) 
   */
  UnexpectedException(Throwable cause) {
    // With only a cause, the message defaults to the cause's toString, or stays null when the
    // cause is null.
    super(cause);
  }
}

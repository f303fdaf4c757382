package com.telrator.ui.common.action;

/**
 * An exception class that is thrown to indicate that an operation has been or
 * must be terminated. An optional message may be set which will be reported
 * to the user.
 */
@SuppressWarnings("serial")
public class AbortActionException extends RuntimeException
{
   /**
    * Constructs a new Abort exception with no message.
    */
   public AbortActionException()
   {
      // Thrown from CsAction.doit; ActionManager.doAction catches it and fires actionAborted
      // instead of actionCompleted.
      super();
   }

   /**
    * Constructs a new Abort exception with the specified cause and no
    * detail.
    *
    * @param cause the underlying exception
    */
   public AbortActionException(Throwable cause)
   {
      super(cause);
   }

   /**
    * Constructs a new Abort exception with the specified message.
    *
    * @param message the message or <code>null</code> for no message
    */
   public AbortActionException(String message)
   {
      // The message is shown to the user only when it is non-null; a null message aborts silently.
      super(message);
   }

   /**
    * Constructs a new Abort exception with the specified message and cause.
    *
    * @param message the message or <code>null</code> for no message
    * @param cause   the underlying exception
    */
   public AbortActionException(String message, Throwable cause)
   {
      super(message, cause);
   }
}

package com.telrator.common.ds.config;

/**
 * One validation finding as a message key, a severity ("ERROR" or "WARNING") and the arguments
 * that fill the message.
 */
public class ConfigValidationResultErrorWarnings {

   private final String messageKey;
   private final String severity;
   private final String[] arguments;

   /**
    * The arguments array is kept as given, not copied, so later changes to it show here.
    */
   public ConfigValidationResultErrorWarnings(String messageKey, String severity, String[] arguments) {
      this.messageKey = messageKey;
      this.severity = severity;
      this.arguments = arguments;
   }
}

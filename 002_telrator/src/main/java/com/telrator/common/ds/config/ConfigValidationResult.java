package com.telrator.common.ds.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what one validation of an adapter or data source configuration found: the plain
 * messages, and the same findings as message keys with their arguments for localized display.
 */
public class ConfigValidationResult {

   /**
    * Plain messages, in the order they were added.
    */
   private final List<String> errors = new ArrayList<String>();
   /**
    * Keyed findings with severity and arguments. addError does not add here, so a finding meant
    * for both lists must be added to each.
    */
   private final List<ConfigValidationResultErrorWarnings> errorsWarnings = new ArrayList<ConfigValidationResultErrorWarnings>();

   public void addError(String error) {
      errors.add(error);
   }

   public void addErrorsWarnings(ConfigValidationResultErrorWarnings errorWarning) {
      errorsWarnings.add(errorWarning);
   }
}

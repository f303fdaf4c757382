package com.telrator.ui.common.action;

/**
 * Any toggle action (checkbox) should be marked with this interface.
 */
public interface CsToggleAction {}

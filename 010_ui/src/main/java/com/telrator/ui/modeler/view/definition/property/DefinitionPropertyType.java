/*
 * Lists the value kinds a DefinitionProperty can have; DefinitionPropertyUtil switches on them to
 * cast a property's value and choose how to render it.
 */
package com.telrator.ui.modeler.view.definition.property;

public enum DefinitionPropertyType {

   DEF_TYPE_BOOLEAN,
   DEF_TYPE_CONTENT_TYPE,
   DEF_TYPE_DERIVATION_ANY,
   DEF_TYPE_DERIVATION_ALUR,
   DEF_TYPE_DERIVATION_ER,
   DEF_TYPE_DERIVATION_ERS,
   DEF_TYPE_DIRECTION,
   DEF_TYPE_FACET_LIST,
   DEF_TYPE_GROUP_COMPOSITOR,
   DEF_TYPE_INT,
   DEF_TYPE_LOCATOR,
   DEF_TYPE_MAX_OCCURS,
   DEF_TYPE_QNAME,
   DEF_TYPE_QNAME_LIST,
   DEF_TYPE_STRING,
   DEF_TYPE_USE,
   DEF_TYPE_VARIETY,
   ;
   private DefinitionPropertyType() { }

}

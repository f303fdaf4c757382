package com.telrator.common.ds.config.schema;

import java.util.TreeMap;

/**
 * The type mappings of an adapter: from the server types to the native types and back.
 */
public class TypeMappingsContainer {

   /**
    * Raw TreeMaps: keys and values are untyped, and each direction is kept sorted by key. Both are
    * null until set.
    */
   private TreeMap cis_to_native;
   private TreeMap native_to_cis;

   public TypeMappingsContainer() { }

   public TreeMap getCis_to_native() {
      return cis_to_native;
   }

   public void setCis_to_native(TreeMap cis_to_native) {
      this.cis_to_native = cis_to_native;
   }

   public TreeMap getNative_to_cis() {
      return native_to_cis;
   }

   public void setNative_to_cis(TreeMap native_to_cis) {
      this.native_to_cis = native_to_cis;
   }
}

package com.telrator.common.repository;

/**
 * Constants of the repository metadata.
 */
public interface MetadataConstants {

    /**
     * Resource types that are registered with the server rather than built in, with the sub type
     * code each has.
     */
    enum RegisteredResourceType {
        Metrics((short) -10010),
        cbs_policy((short) -10011);

        private final short subType;

        RegisteredResourceType(short subType) {
            this.subType = subType;
        }

        /**
         * True for a resource of a registered type: its privileges can be shown but not changed.
         */
        public static boolean hasReadOnlyPrivileges(String typeName, String subTypeName) {
            for (RegisteredResourceType type : values()) {
                // Matches subTypeName against the constant names exactly and case-sensitively;
                // typeName is not consulted and null gives false.
                if (type.name().equals(subTypeName)) {
                    return true;
                }
            }
            return false;
        }

        /** The sub type code of the registered type of that name. */
        public static short getSubType(String name) {
            // For example "Metrics" gives -10010; an unknown name throws IllegalArgumentException.
            return valueOf(name).subType;
        }
    }
}

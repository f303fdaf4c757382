package com.telrator.cdms.services.parser.ddl;

/**
 * Holds the factory the DDL parser uses for resource statements. By default every type gets a
 * plain CreateOrAlterResource; a server may set a factory that knows its resource types.
 */
public class ResourceSpecificationFactoryProvider {
    /**
     * Ignores type and never returns null, so with this factory every type is accepted.
     */
    private static ResourceSpecificationFactory factory = new ResourceSpecificationFactory() {
        public CreateOrAlterResource create(String type, Kind kind) {
            return new CreateOrAlterResource(kind);
        }
    };

    public static ResourceSpecificationFactory get() {
        return factory;
    }

}

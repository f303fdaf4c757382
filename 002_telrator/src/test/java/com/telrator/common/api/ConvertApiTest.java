package com.telrator.common.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class ConvertApiTest {

    /** VCS and the recent resources keep a resource type as its name and turn it back into the code. */
    @Test
    void typeNamesTurnBackIntoTheirCodes() {
        // Each code from -1 to 23 must give a name that turns back into the same code, so a change
        // to either table has to be made in both directions.
        for (short type = -1; type <= 23; type++) {
            String name = ConvertApi.convertMetadataOrColumnTypeToTypeString(type);
            assertEquals(type, ConvertApi.convertTypeStringToMetadataOrColumnType(name));
        }
        assertEquals("TABLE", ConvertApi.convertMetadataTypeToTypeString((short) 2));
        assertEquals("DATA_SOURCE", ConvertApi.convertMetadataTypeToTypeString((short) 8));
        assertEquals("COLUMN", ConvertApi.convertMetadataOrColumnTypeToTypeString((short) 5));
        // Code 5 has a name only in the combined metadata-or-column table. The metadata-only table
        // falls back to the number as text.
        assertEquals("5", ConvertApi.convertMetadataTypeToTypeString((short) 5));
        assertEquals((short) 3, ConvertApi.convertTypeStringToMetadataType("PROCEDURE"));
    }

    /** The privileges view counts a privilege list as changed only when other privileges are in it. */
    @Test
    void privilegeListsCompareByTheirPrivileges() {
        assertEquals(ConvertApi.convertPrivileges("READ WRITE"), ConvertApi.convertPrivileges(" WRITE  READ "));
        // Order and extra spaces do not matter because the flags are ORed together: 1 | 2 | 128 =
        // 131.
        assertEquals(1 | 2 | 128, ConvertApi.convertPrivileges("READ WRITE GRANT"));
        assertNotEquals(ConvertApi.convertPrivileges("READ WRITE"), ConvertApi.convertPrivileges(" WRITE"));
    }
}

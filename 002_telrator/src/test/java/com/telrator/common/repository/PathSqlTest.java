package com.telrator.common.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PathSqlTest {

    @Test
    void sqlQuotesOnlyPartsThatAreNoPlainNamesAndRelativePathsHaveNoLeadingSlash() {
        Path path = new Path("/shared/my view/t_1/1st");
        assertEquals("/shared/\"my view\"/t_1/\"1st\"", path.toSqlString());
        assertEquals("shared/my%20view/t_1/1st", path.toUrlString());

        Path relative = path.getRelativePath(new Path("/shared"));
        assertEquals("\"my view\"/t_1/\"1st\"", relative.toSqlString());
        assertTrue(new Path("/shared").isAncestorOf(path));
        assertEquals("/shared/my view/t_1", path.getParent());
    }
}

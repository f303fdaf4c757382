package com.telrator.common.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class PathTest {

    @Test
    void pathIsParsedAndPrinted() {
        // A quoted part may hold slashes, and a doubled quote inside the quotes stands for one
        // quote character.
        Path path = new Path("/shared/\"a/b\"/\"say \"\"hi\"\"\"/view");
        assertEquals(4, path.getNumParts());
        assertEquals("a/b", path.getPart(1));
        assertEquals("say \"hi\"", path.getPart(2));
        assertEquals("view", path.getName());
        // toString quotes parts again the same way, so parsing the printed form gives an equal
        // path.
        assertEquals("/shared/\"a/b\"/\"say \"\"hi\"\"\"/view", path.toString());
        assertEquals(path, new Path(path.toString()));
    }

    @Test
    void parentsLeadToTheRoot() {
        Path path = new Path(new Path("/shared"), "view");
        assertEquals("/shared/view", path.toString());
        assertEquals(new Path("/shared"), path.getParentPath());
        Path root = path.getParentPath().getParentPath();
        // The root prints as "/" and has neither a name nor a parent, which ends any walk up the
        // parents.
        assertEquals("/", root.toString());
        assertNull(root.getName());
        assertNull(root.getParentPath());
    }

    @Test
    void sqlQuotesOnlyPartsThatAreNoPlainNamesAndUrlsEscapeThem() {
        Path path = new Path("/shared/my view/t_1/1st");
        // "my view" is quoted for its space and "1st" for starting with a digit, while "t_1"
        // passes as a plain name.
        assertEquals("/shared/\"my view\"/t_1/\"1st\"", path.toSqlString());
        // The URL form has no leading slash and percent-encodes the space.
        assertEquals("shared/my%20view/t_1/1st", path.toUrlString());
        assertEquals("\"my view\"/t_1/\"1st\"", path.getRelativePath(new Path("/shared")).toSqlString());
    }

    @Test
    void unterminatedQuoteIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> new Path("/shared/\"open"));
    }
}

package com.telrator.common.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.telrator.cdms.services.parser.Select;
import com.telrator.cdms.services.parser.TableRef;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.jupiter.api.Test;

class SelectModelTest {

    private static final String QUERY = "SELECT a.x, b.y yy\nFROM /shared/t a INNER JOIN /shared/\"u v\" b ON a.id = b.id\nWHERE a.x > 1";

    private static byte[] encode(Model model) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ModelCoder.encode(new DataOutputStream(bytes), model);
        return bytes.toByteArray();
    }

    @Test
    void aQueryBecomesTablesJoinsAndRowsAndSurvivesEncoding() throws Exception {
        SelectModel model = (SelectModel) ModelConstructor.constructModel(QUERY, null);
        assertEquals(2, model.getAllTables().length);
        assertEquals(1, model.getJoins().length);
        assertEquals(QUERY, model.getQueryText());

        // a row left out of the output and a window place are kept though the text has neither
        model.addRow();
        model.set("b.id", 2, 0);
        model.set(Boolean.FALSE, 2, 2);
        model.setCoord(model.getAllTables()[0], 10, 20);

        byte[] encoded = encode(model);
        Model decoded = ModelCoder.decode(new DataInputStream(new ByteArrayInputStream(encoded)), null);
        assertArrayEquals(encoded, encode(decoded), "the modeler refuses a model that does not round-trip");
        assertEquals(QUERY, decoded.getQueryText());
        assertEquals(3, decoded.totalRows());
        assertEquals(10, decoded.getCoordX(decoded.getAllTables()[0]));
    }

    @Test
    void joiningAndUnjoiningRewritesTheFromClause() throws Exception {
        SelectModel model = (SelectModel) ModelConstructor.constructModel(QUERY, null);
        model.removeJoin(model.getJoins()[0]);
        assertEquals("SELECT a.x, b.y yy\nFROM /shared/t a, /shared/\"u v\" b\nWHERE a.x > 1", model.getQueryText());

        TableRef w = model.addTable("/shared/w", 5);
        model.join(model.getColumn(model.getAllTables()[0], "id"), model.getColumn(w, "id"));
        assertEquals("SELECT a.x, b.y yy\nFROM /shared/t a INNER JOIN /shared/w w ON a.id = w.id, /shared/\"u v\" b\nWHERE a.x > 1",
                model.getQueryText());
        assertFalse(model.isJoinnable(model.getColumn(model.getAllTables()[0], "id"), model.getColumn(w, "id")));
    }

    @Test
    void changingAJoinsAlgorithmKeepsItsOptions() throws Exception {
        SelectModel model = (SelectModel) ModelConstructor.constructModel(
                "SELECT a.x FROM /shared/t a INNER { OPTION SEMIJOIN=\"true\" } JOIN /shared/u b ON a.id = b.id", null);
        Select select = (Select) model.getCommand();
        new AlterJoinAlgorithmFilter(model.getJoins()[0], model.getJoins(), "HASH").doFilter(select, null, null);
        assertEquals("SELECT a.x\nFROM /shared/t a INNER { OPTION SEMIJOIN=true } JOIN /shared/u b ON a.id = b.id",
                select.getSql());
    }

    @Test
    void rebindingAScriptReplacesOnlyThatPath() {
        assertEquals("SELECT * FROM /shared/\"new t\", /shared/\"new t\", /shared/t2",
                Rebinder.rebindScript("SELECT * FROM /shared/t, /SHARED/\"t\", /shared/t2", "/shared/t", (short) 2,
                        "/shared/new t", (short) 2, null));
        assertEquals("CALL /x/a/p(), /sharedx/p()",
                Rebinder.rebindScriptPath("CALL /shared/a/p(), /sharedx/p()", "/shared", "/x", null));
    }
}

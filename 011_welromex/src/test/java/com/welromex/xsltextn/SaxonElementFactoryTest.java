package com.welromex.xsltextn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class SaxonElementFactoryTest {

    @Test
    void extensionElementsMapToTheirClasses() {
        SaxonElementFactory he = new SaxonElementFactory();
        assertEquals(SaxonCallTemplate.class, he.getExtensionClass("call-template"));
        assertEquals(SaxonWhile.class, he.getExtensionClass("while"));
        assertNull(he.getExtensionClass("iterate"));

        SaxonElementFactory ee = new SaxonElementFactoryEE();
        // the EE factory keeps the base names and adds its own, some under other class names
        assertEquals(SaxonAssign.class, ee.getExtensionClass("assign"));
        assertEquals(XSLIterate.class, ee.getExtensionClass("iterate"));
        assertEquals(XSLNextIteration.class, ee.getExtensionClass("continue"));
        assertEquals(XSLOnCompletion.class, ee.getExtensionClass("finally"));
        assertNull(ee.getExtensionClass("Iterate"));
    }
}

package com.telrator.cdms.webapi;

import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.xml.xs.XsComplexTypeDefinition;
import com.telrator.xml.xs.XsElementDeclaration;
import com.telrator.xml.xs.XsGroup;
import com.telrator.xml.xs.XsSchema;
import com.telrator.xml.xs.XsSimpleTypeDefinition;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.xml.namespace.QName;

/** The XSD sources of a definition set read into the schema components of the common part. */
class WDefinitionSetSchemaTest {

	@Test
	void schemaOfTheSourcesWithItsImport() throws Exception {
		// Item is not in this schema; it is found through the import of urn:c.
		String order = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' xmlns:o='urn:o' xmlns:c='urn:c' targetNamespace='urn:o'>"
				+ "<xs:import namespace='urn:c' schemaLocation='common.xsd'/>"
				+ "<xs:element name='order'><xs:complexType><xs:sequence><xs:element name='id' type='xs:int'/>"
				+ "<xs:element name='item' type='c:Item' maxOccurs='unbounded'/></xs:sequence>"
				+ "<xs:attribute name='kind' type='o:Kind' use='required'/></xs:complexType></xs:element>"
				+ "<xs:simpleType name='Kind'><xs:restriction base='xs:string'><xs:maxLength value='3'/></xs:restriction></xs:simpleType></xs:schema>";
		String common = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:c'>"
				+ "<xs:complexType name='Item'><xs:sequence><xs:element name='sku' type='xs:string'/></xs:sequence></xs:complexType></xs:schema>";
		WDefinitionSet set = new WDefinitionSet();
		// The second source's name equals the import's schemaLocation, "common.xsd".
		set.setDefinitionSetSources(new DefinitionSetSource[] {new DefinitionSetSource(order, "order.xsd"), new DefinitionSetSource(common, "common.xsd")});

		XsSchema schema = set.getSchema();
		// The schema has one global element, order, at index 0.
		XsElementDeclaration element = schema.getElementDeclarations().get(0);
		XsComplexTypeDefinition type = (XsComplexTypeDefinition) element.getTypeDefinition();
		XsGroup sequence = (XsGroup) type.getParticle().getTerm();
		assertEquals(3, sequence.getCompositor());
		// Particle 1 is item, declared with maxOccurs='unbounded'.
		assertTrue(sequence.getParticles().get(1).isMaxOccursUnbounded());
		assertEquals(3, type.getAttributeUses().get(0).getUse());
		// A named simple type of the target namespace is resolved by its qualified name.
		XsSimpleTypeDefinition kind = (XsSimpleTypeDefinition) schema.resolveTypeDefinition(new QName("urn:o", "Kind"));
		// maxLength value='3' shows up as the facet text "maxLength=3".
		assertEquals("maxLength=3", kind.getFacets().get(0).toString());
		// The type from the imported namespace resolves through the same schema.
		assertNotNull(schema.resolveTypeDefinition(new QName("urn:c", "Item")));
	}
}

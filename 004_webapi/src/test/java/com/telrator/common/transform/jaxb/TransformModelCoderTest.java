package com.telrator.common.transform.jaxb;

import com.telrator.common.transform.expr.AttributeName;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.Qualification;
import com.telrator.common.transform.expr.types.canonical.StringType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.qualifications.ValueLengthMaximum;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.link.TmAssignLink;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmCastNode;
import com.telrator.common.transform.model.node.TmSwitchNode;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TransformModelCoderTest {

	@Test
	void savedModelReadsBackWithNodesLinksAndTypes() throws Exception {
		TransformModel model = new TransformModel();
		model.getPrefixMap().add("p", "urn:example");
		StringType text = new StringType();
		text.addQualifications(new Qualification[] { new ValueLengthMaximum(10) });
		model.getInputNode().getSignature().add(new TmParameter(model.getInputNode(), new Name("urn:example", "in"), text, TmDirection.IN, null, 1, 1));
		model.getOutputNode().getSignature().add(new TmParameter(model.getOutputNode(), new Name("out"), new StringType(), TmDirection.OUT, Boolean.TRUE, 0, 1));
		TmCastNode cast = (TmCastNode) TransformModelFactory.addNode(model, TmCastNode.class);
		PathIdentifier source = new PathIdentifier("/inputs/p:in", model.getPrefixMap());
		TransformModelFactory.addLink(model, TmAssignLink.class, source, cast.getInput().getPath());
		TransformModelFactory.addAssignLink(model, "'x'", new PathIdentifier("/outputs/out", null));

		TransformModel copy = TransformModelCoder.unmarshall(TransformModelCoder.marshall(model));

		assertEquals(3, copy.getNodes().size());
		TmParameter in = (TmParameter) copy.getElementWrapper(new PathIdentifier("/inputs/{urn:example}in", null));
		assertEquals(10, in.getDataType().getQualification(ValueLengthMaximum.class).getLength());
		TmLink link = copy.getTargetLink(new PathIdentifier("/Cast/input", null));
		assertEquals(source, link.getSourcePath());
		TmLink constant = copy.getTargetLink(new PathIdentifier("/outputs/out", null));
		assertNull(constant.getSourcePath());
		assertEquals("'x'", constant.getSourceValue());
		ValueType outType = ((TmParameter) copy.getElementWrapper(new PathIdentifier("/outputs/out", null))).getDataType();
		assertTrue(outType instanceof StringType);
		assertEquals("p:in", source.getTailName().getDisplayString(model.getPrefixMap()));
	}

	/** Assigning an attribute keeps the assignment of the element of the same name. */
	@Test
	void attributeLinkLeavesTheElementsLink() {
		TransformModel model = new TransformModel();
		TmLink element = TransformModelFactory.addAssignLink(model, "'e'",
				new PathIdentifier(true, new Name[] { new Name("outputs"), new Name("out"), new Name("urn:example", "id") }));
		TransformModelFactory.addAssignLink(model, "'a'",
				new PathIdentifier(true, new Name[] { new Name("outputs"), new Name("out"), new AttributeName("urn:example", "id") }));
		assertSame(element, model.getTargetLink(element.getTargetPath()));
	}

	/** A switch source removed by name takes its case condition with it; a new source of the same name starts without one. */
	@Test
	void switchSourceRemovedByNameDropsItsCase() {
		TmSwitchNode node = (TmSwitchNode) TransformModelFactory.addNode(new TransformModel(), TmSwitchNode.class);
		Name first = node.addSource();
		node.setCase(first, "x > 1");
		node.removeAllSources();
		assertEquals(first, node.addSource());
		assertEquals("", node.getCase(first));
	}
}

/*
 * Lists the kinds a plan node's type element can hold, each mapped to an XML string equal to its
 * constant name. Every constant registers itself with CaXmlEnumerationUtil so that element text
 * can be turned back into a constant.
 */
package com.telrator.client.data.admin.execute;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

@SuppressWarnings("ALL")
public enum CaQueryPlanNodeType implements CaXmlEnumeration
{
	ROOT("ROOT"),
	SELECT("SELECT"),
	UPDATE("UPDATE"),
	INSERT("INSERT"),
	DELETE("DELETE"),
	UNION_ALL("UNION_ALL"),
	UNION_DISTINCT("UNION_DISTINCT"),
	DISTINCT("DISTINCT"),
	ORDER_BY("ORDER_BY"),
	GROUP_BY("GROUP_BY"),
	SELECTION("SELECTION"),
	JOIN("JOIN"),
	INTERSECT_ALL("INTERSECT_ALL"),
	INTERSECT_DISTINCT("INTERSECT_DISTINCT"),
	EXCEPT_ALL("EXCEPT_ALL"),
	EXCEPT_DISTINCT("EXCEPT_DISTINCT"),
	FUNCTION("FUNCTION"),
	PROCEDURE("PROCEDURE"),
	SCAN_PHYSICAL("SCAN_PHYSICAL"),
	SCAN_CACHE("SCAN_CACHE"),
	SCAN_WITH("SCAN_WITH"),
	JOIN_NESTED("JOIN_NESTED"),
	JOIN_HASH("JOIN_HASH"),
	JOIN_MERGE("JOIN_MERGE"),
	JOIN_CROSS("JOIN_CROSS"),
	JOIN_INNER("JOIN_INNER"),
	JOIN_FULL_OUTER("JOIN_FULL_OUTER"),
	JOIN_RIGHT_OUTER("JOIN_RIGHT_OUTER"),
	JOIN_LEFT_OUTER("JOIN_LEFT_OUTER"),
	WITH_SUBQUERY("WITH_SUBQUERY"),
	IN_SUBQUERY("IN_SUBQUERY"),
	WITH_PLACEHOLDER("WITH_PLACEHOLDER"),
	EXISTS_SUBQUERY("EXISTS_SUBQUERY"),
	SCALAR_SUBQUERY("SCALAR_SUBQUERY"),
	ALL_SUBQUERY("ALL_SUBQUERY"),
	ANY_SUBQUERY("ANY_SUBQUERY"),
	OPEN("OPEN"),
	EXECUTE("EXECUTE"),
	CALL("CALL"),
	INCOMPLETE("INCOMPLETE");


	protected String xmlString;

	private CaQueryPlanNodeType(String xmlString)
	{
		this.xmlString = xmlString;
		// Registration runs in the constructor, during enum class initialization; calling either
		// static toJavaValue first initializes the class, so all 40 constants are registered
		// before a lookup.
		CaXmlEnumerationUtil.register(this);
	}

	@Override
	public String getXmlString()
	{
		return xmlString;
	}

	public static CaQueryPlanNodeType toJavaValue(String xmlValue)
	{
		return CaXmlEnumerationUtil.get(CaQueryPlanNodeType.class, xmlValue);
	}

	/**
	 * The fallback is passed as a String, not a constant, and is handed to the lookup together
	 * with the text.
	 */
	public static CaQueryPlanNodeType toJavaValue(String xmlValue, String defaultValue)
	{
		return CaXmlEnumerationUtil.get(CaQueryPlanNodeType.class, xmlValue, defaultValue);
	}
}

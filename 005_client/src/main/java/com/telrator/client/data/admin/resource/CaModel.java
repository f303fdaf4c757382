package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * General information related to any kind of proprietary data model.
 */
@SuppressWarnings({"UnnecessaryInterfaceModifier"})
public class CaModel extends CaJavaXmlCoder
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "model");

	protected static final String E_PROPRIETARY_MODEL = "proprietaryModel";
	protected static final String E_TYPE = "type";
	protected static final String E_VERSION = "version";

	// The model bytes are optional: they are validated and written as not required, unlike type.
	protected byte[]         proprietaryModel;
	protected CaModelType    type;
	// A primitive int, so an unparsed or unset version reads as 0 rather than null.
	protected int            version;

	/**
	 * Constructor.
	 */
	public CaModel()
	{
		super(XS_TYPE);
	}

	/**
	 * Constructor for use with inheriting types.
	 *
	 * @param  xsType  the type for this instance (different from the class type for object inheritance).
	 */
	protected CaModel(final QName xsType)
	{
		super(xsType);
	}

	/**
	 * Bulk data of the model as an array of bytes.
	 *
	 * @return  Bulk data of the model.
	 */
	@Nullable
	public byte[] getProprietaryModel()
	{
		waitForMemberCreated(E_PROPRIETARY_MODEL);
		return proprietaryModel;
	}

	/**
	 * Bulk data of the model as an array of bytes.
	 *
	 * @param  proprietaryModel  Bulk data of the model.
	 */
	public void setProprietaryModel(@Nullable final byte[] proprietaryModel)
	{
		waitForMemberCreated(E_PROPRIETARY_MODEL);
		this.proprietaryModel = proprietaryModel;
	}

	/**
	 * Indicates the type of model passed in.  see {@link CaModelType}.
	 *
	 * @return  The type of model passed in.
	 */
	@NotNull
	public CaModelType getType()
	{
		waitForMemberCreated(E_TYPE);
		return type;
	}

	/**
	 * Indicates the type of model passed in.  see {@link CaModelType}.
	 *
	 * @param  type  The type of model passed in.
	 */
	public void setType(@NotNull final CaModelType type)
	{
		waitForMemberCreated(E_TYPE);
		this.type = type;
	}

	/**
	 * The version the model is stamped with.
	 *
	 * @return  The version of the model.
	 */
	public int getVersion()
	{
		waitForMemberCreated(E_VERSION);
		return version;
	}

	/**
	 * The version the model is stamped with.
	 *
	 * @param  version  The version of the model.
	 */
	public void setVersion(final int version)
	{
		waitForMemberCreated(E_VERSION);
		this.version = version;
	}


	//
	//  XML Parsing.
	//
	@Override
	public void parseCurrentXmlElement(final XmlReader reader) throws XmlException
	{
		if (E_PROPRIETARY_MODEL.equals(reader.getName()))
		{
			proprietaryModel = parse_byteArray(reader);
			notifyMemberCreated(E_PROPRIETARY_MODEL);
		}
		else if (E_TYPE.equals(reader.getName()))
		{
			// The whole character content of the element is mapped to a constant; what happens on
			// text matching no constant is up to the lookup utility.
			type = CaModelType.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_TYPE);
		}
		else if (E_VERSION.equals(reader.getName()))
		{
			// The version is always written because a primitive is never null.
			version = parse_int(reader);
			notifyMemberCreated(E_VERSION);
		}
		else
		{
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(final XmlWriter writer) throws XmlException
	{
		super.writeXml(writer);
		// Required flags follow the getters: version and type must be present, the model bytes may
		// be absent.
		writeSimpleElement(writer, E_VERSION,           NAMESPACE, version,           true);
		writeSimpleElement(writer, E_TYPE,              NAMESPACE, type,              true);
		writeSimpleElement(writer, E_PROPRIETARY_MODEL, NAMESPACE, proprietaryModel,  false);
	}


	//
	//  Validations.
	//
	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		validate(E_TYPE, type, null, true);
		// Type is required and checked; version is not validated because an int cannot be missing.
		validate(E_PROPRIETARY_MODEL, proprietaryModel, null, false);
	}
}

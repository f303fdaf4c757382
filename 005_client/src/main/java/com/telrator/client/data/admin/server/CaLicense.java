package com.telrator.client.data.admin.server;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * License details as exchanged in XML; each getter waits for its member to be parsed before
 * returning it.
 */
public class CaLicense extends CaJavaXmlCoder
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";

	public static final QName XS_TYPE = new QName(NAMESPACE, "license");

	protected static final String E_ACTIVATION_DATE = "activationDate";
	protected static final String E_CREATION_DATE = "creationDate";
	protected static final String E_DURATION = "duration";
	protected static final String E_ENCRYPTION_STRENGTH = "encryptionStrength";
	protected static final String E_EXPIRATION_DATE = "expirationDate";
	protected static final String E_ID = "id";
	protected static final String E_OWNER = "owner";
	protected static final String E_PRODUCT = "product";
	protected static final String E_RESTRICTION = "restriction";
	protected static final String E_TYPE = "type";
	protected static final String E_VALID = "valid";
	protected static final String E_VERSION = "version";

	protected Calendar activationDate;
	protected Calendar creationDate;
	protected int duration;
	protected String encryptionStrength;
	protected Calendar expirationDate;
	protected String id;
	protected String owner;
	protected String product;
	protected String restriction;
	protected String type;
	protected boolean valid;
	protected String version;

	public CaLicense()
	{
		super(XS_TYPE);
	}

	protected CaLicense(QName xsType)
	{
		super(xsType);
	}

	/**
	 * Get the value of the activationDate field.
	 * 
	 * @return returns a Calendar object.
	 *         This field may be null.
	 */
	@Nullable
	public Calendar getActivationDate()
	{
		// Each accessor first waits for its member to be created, so a getter called while parsing
		// is under way blocks until that value has been read.
		waitForMemberCreated("activationDate");
		return activationDate;
	}

	/**
	 * Set the value of the activationDate field.
	 * 
	 * @param activationDate the activationDate.
	 *        This field may be null.
	 */
	public void setActivationDate(@Nullable Calendar activationDate)
	{
		waitForMemberCreated("activationDate");
		this.activationDate = activationDate;
	}

	/**
	 * Get the value of the creationDate field.
	 * 
	 * @return returns a Calendar object.
	 *         This field must not be null.
	 */
	@NotNull
	public Calendar getCreationDate()
	{
		waitForMemberCreated("creationDate");
		return creationDate;
	}

	/**
	 * Set the value of the creationDate field.
	 * 
	 * @param creationDate the creationDate.
	 *        This field must not be null.
	 */
	public void setCreationDate(@NotNull Calendar creationDate)
	{
		waitForMemberCreated("creationDate");
		this.creationDate = creationDate;
	}

	/**
	 * Get the value of the duration field.
	 * 
	 * @return returns the int value of the field.
	 */
	public int getDuration()
	{
		// Duration and valid are primitives, so before their element is parsed they read as 0 and
		// false, not null.
		waitForMemberCreated("duration");
		return duration;
	}

	/**
	 * Set the value of the duration field.
	 * 
	 * @param duration the int value to set the field to.
	 */
	public void setDuration(int duration)
	{
		waitForMemberCreated("duration");
		this.duration = duration;
	}

	/**
	 * Get the value of the encryptionStrength field.
	 * 
	 * @return returns the String value of the field.
	 */
	@NotNull
	public String getEncryptionStrength()
	{
		waitForMemberCreated("encryptionStrength");
		return encryptionStrength;
	}

	/**
	 * Set the value of the encryptionStrength field.
	 * 
	 * @param encryptionStrength the String value to set the field to.
	 */
	public void setEncryptionStrength(@NotNull String encryptionStrength)
	{
		waitForMemberCreated("encryptionStrength");
		this.encryptionStrength = encryptionStrength;
	}

	/**
	 * Get the value of the expirationDate field.
	 * 
	 * @return returns a Calendar object.
	 *         This field may be null.
	 */
	@Nullable
	public Calendar getExpirationDate()
	{
		waitForMemberCreated("expirationDate");
		return expirationDate;
	}

	/**
	 * Set the value of the expirationDate field.
	 * 
	 * @param expirationDate the expirationDate.
	 *        This field may be null.
	 */
	public void setExpirationDate(@Nullable Calendar expirationDate)
	{
		waitForMemberCreated("expirationDate");
		this.expirationDate = expirationDate;
	}

	/**
	 * Get the value of the id field.
	 * 
	 * @return returns the String value of the field.
	 */
	@NotNull
	public String getId()
	{
		waitForMemberCreated("id");
		return id;
	}

	/**
	 * Set the value of the id field.
	 * 
	 * @param id the String value to set the field to.
	 */
	public void setId(@NotNull String id)
	{
		waitForMemberCreated("id");
		this.id = id;
	}

	/**
	 * Get the value of the owner field.
	 * 
	 * @return returns the String value of the field.
	 */
	@NotNull
	public String getOwner()
	{
		waitForMemberCreated("owner");
		return owner;
	}

	/**
	 * Set the value of the owner field.
	 * 
	 * @param owner the String value to set the field to.
	 */
	public void setOwner(@NotNull String owner)
	{
		waitForMemberCreated("owner");
		this.owner = owner;
	}

	/**
	 * Get the value of the product field.
	 * 
	 * @return returns the String value of the field.
	 */
	@NotNull
	public String getProduct()
	{
		waitForMemberCreated("product");
		return product;
	}

	/**
	 * Set the value of the product field.
	 * 
	 * @param product the String value to set the field to.
	 */
	public void setProduct(@NotNull String product)
	{
		waitForMemberCreated("product");
		this.product = product;
	}

	/**
	 * Get the value of the restriction field.
	 * 
	 * @return returns the String value of the field.
	 */
	@NotNull
	public String getRestriction()
	{
		waitForMemberCreated("restriction");
		return restriction;
	}

	/**
	 * Set the value of the restriction field.
	 * 
	 * @param restriction the String value to set the field to.
	 */
	public void setRestriction(@NotNull String restriction)
	{
		waitForMemberCreated("restriction");
		this.restriction = restriction;
	}

	/**
	 * Get the value of the type field.
	 * 
	 * @return returns the String value of the field.
	 *         This field may be null.
	 */
	@Nullable
	public String getType()
	{
		waitForMemberCreated("type");
		return type;
	}

	/**
	 * Set the value of the type field.
	 * 
	 * @param type the String value to set the field to.
	 *        This field may be null.
	 */
	public void setType(@Nullable String type)
	{
		waitForMemberCreated("type");
		this.type = type;
	}


	public boolean isValid()
	{
		waitForMemberCreated("valid");
		return valid;
	}

	public void setValid(boolean valid)
	{
		waitForMemberCreated("valid");
		this.valid = valid;
	}


	/**
	 * Get the value of the version field.
	 * 
	 * @return returns the String value of the field.
	 */
	@NotNull
	public String getVersion()
	{
		waitForMemberCreated("version");
		return version;
	}

	/**
	 * Set the value of the version field.
	 * 
	 * @param version the String value to set the field to.
	 */
	public void setVersion(@NotNull String version)
	{
		waitForMemberCreated("version");
		this.version = version;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException
	{
		if (E_ACTIVATION_DATE.equals(reader.getName()))
		{
			// Every field is assigned before its notify call, so a waiting getter always wakes to
			// the parsed value.
			activationDate = parseDateTime(reader);
			notifyMemberCreated("activationDate");
		}
		else if (E_CREATION_DATE.equals(reader.getName()))
		{
			creationDate = parseDateTime(reader);
			notifyMemberCreated("creationDate");
		}
		else if (E_DURATION.equals(reader.getName()))
		{
			// The duration text is parsed as an int; text that is not a number is handled by
			// parse_int.
			duration = parse_int(reader);
			notifyMemberCreated("duration");
		}
		else if (E_ENCRYPTION_STRENGTH.equals(reader.getName()))
		{
			encryptionStrength = parseString(reader);
			notifyMemberCreated("encryptionStrength");
		}
		else if (E_EXPIRATION_DATE.equals(reader.getName()))
		{
			expirationDate = parseDateTime(reader);
			notifyMemberCreated("expirationDate");
		}
		else if (E_ID.equals(reader.getName()))
		{
			id = parseString(reader);
			notifyMemberCreated("id");
		}
		else if (E_OWNER.equals(reader.getName()))
		{
			owner = parseString(reader);
			notifyMemberCreated("owner");
		}
		else if (E_PRODUCT.equals(reader.getName()))
		{
			product = parseString(reader);
			notifyMemberCreated("product");
		}
		else if (E_RESTRICTION.equals(reader.getName()))
		{
			restriction = parseString(reader);
			notifyMemberCreated("restriction");
		}
		else if (E_TYPE.equals(reader.getName()))
		{
			type = parseString(reader);
			notifyMemberCreated("type");
		}
		else if (E_VALID.equals(reader.getName()))
		{
			// Parsing of valid goes through parse_boolean, the same way as the other simple
			// fields.
			valid = this.parse_boolean(reader);
			notifyMemberCreated("valid");
		}
		else if (E_VERSION.equals(reader.getName()))
		{
			version = parseString(reader);
			notifyMemberCreated("version");
		}
		else
		{
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException
	{
		// The write order (id, product, version, creation date, and so on) differs from the
		// alphabetical order of the parse branches; parsing matches by element name, so any order
		// can be read back, but the written sequence is what is sent.
		super.writeXml(writer);
		writeSimpleElement(writer, E_ID, NAMESPACE, id, true);
		writeSimpleElement(writer, E_PRODUCT, NAMESPACE, product, true);
		writeSimpleElement(writer, E_VERSION, NAMESPACE, version, true);
		writeSimpleElement(writer, E_CREATION_DATE, NAMESPACE, creationDate, true);
		// Activation date, expiration date and type are written as optional and may be null; all
		// the other fields are required.
		writeSimpleElement(writer, E_ACTIVATION_DATE, NAMESPACE, activationDate, false);
		// Duration is always written because an int cannot be null; an unset duration goes out as
		// 0.
		writeSimpleElement(writer, E_DURATION, NAMESPACE, duration, true);
		writeSimpleElement(writer, E_EXPIRATION_DATE, NAMESPACE, expirationDate, false);
		writeSimpleElement(writer, E_TYPE, NAMESPACE, type, false);
		writeSimpleElement(writer, E_RESTRICTION, NAMESPACE, restriction, true);
		writeSimpleElement(writer, E_OWNER, NAMESPACE, owner, true);
		writeSimpleElement(writer, E_VALID, NAMESPACE, valid, true);
		writeSimpleElement(writer, E_ENCRYPTION_STRENGTH, NAMESPACE, encryptionStrength, true);
	}

	@Override
	public void validate() 	throws CaValidationException
	{
		// Duration and valid are not checked because primitives are never null.
		super.validate();
		validate(E_ID, id, null, true);
		validate(E_PRODUCT, product, null, true);
		validate(E_VERSION, version, null, true);
		validate(E_CREATION_DATE, creationDate, null, true);
		validate(E_ACTIVATION_DATE, activationDate, null, false);
		validate(E_EXPIRATION_DATE, expirationDate, null, false);
		validate(E_TYPE, type, null, false);
		validate(E_RESTRICTION, restriction, null, true);
		validate(E_OWNER, owner, null, true);
		validate(E_ENCRYPTION_STRENGTH, encryptionStrength, null, true);
		// No requirement for the "valid" field.
	}
}

/*
 * Static helpers that check SQL text with the parser and move query models between the editor tree
 * and their stored byte form. openModel picks, by node kind, the model of an SQL table, SQL script
 * procedure or stored procedure, and falls back to source or query text when no usable model
 * exists. serializeModel encodes with ModelCoder and verifies the bytes by decoding and
 * re-encoding. deserializeModel decodes with a new GridResolverImpl and retries with the old
 * encoding when the current one fails.
 */
package com.telrator.ui.modeler.editor.sqltable.querymodel;

import com.telrator.cdms.services.parser.Command;
import com.telrator.cdms.services.parser.ParserImpl;
import com.telrator.cdms.services.parser.QueryExpression;
import com.telrator.cdms.services.parser.SqlParser;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.common.CompositeException;
import com.telrator.common.logging.Logger;
import com.telrator.common.model.Model;
import com.telrator.common.model.ModelCoder;
import com.telrator.ui.modeler.editor.script.SQLScriptProcNode;
import com.telrator.ui.modeler.editor.sqltable.SqlTableNode;
import com.telrator.ui.modeler.ns.NSSqlScript;
import com.telrator.ui.modeler.ns.NSSqlTable;
import com.telrator.ui.modeler.tree.DbTreeCommon;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.swing.JOptionPane;

public final class ModelUtility
{
	private static final Logger logger = Logger.getLogger(ModelUtility.class);

	private ModelUtility()
	{
		// do nothing
	}

	public static String isValid(final String query)
	{
		Command c = null;
		final SqlParser parser = ParserImpl.getParser(query);
		try
		{
			// Returns null when the whole text parses, otherwise the parser's exception message.
			c = parser.start_rule();
		}
		catch (final Exception ex)
		{
			return ex.getMessage();
		}
		return null;
	}

	public static String[] getUniqueBindNames(final String query)
						throws CompositeException
	{
		return new String[0];
	}

	public static boolean procedureConstructable(final String sql)
	{
        final SqlParser parser = ParserImpl.getParser(sql);
        Command command        = null;
        try
        {
            // True only when the parsed command is a QueryExpression; any parse exception gives
            // false.
            command = parser.start_rule();
        }
        catch (final Exception e)
        {
        	return false;
        }
        return command instanceof QueryExpression;
    }

	public static boolean viewConstructable(final String sql)
	{
        final SqlParser parser = ParserImpl.getParser(sql);

        Command command = null;

        try
        {
        	// Same test as procedureConstructable: a parse error gives false and only a
        	// QueryExpression gives true.
        	command = parser.start_rule();
        }
        catch (final Exception e)
        {
        	return false;
        }

        if (command instanceof QueryExpression)
        {
            return true;
        }

        return false;
    }

	public static boolean isValidLiteral(final String value)
	{
		if (value != null)
		{
			try
			{
				final SqlParser parser = ParserImpl.getParser(value);
				// Parses the value as one SQL literal up to end of input, so trailing text fails;
				// null is rejected without parsing.
				parser.procedure_sql_literal_eof();
				return true;
			}
			catch (final Exception e)
			{
				return false;
			}
		}

		return false;
	}

	/**
	 * Returns a Model, a String of source or query text when no model is stored, or null when
	 * nothing can be opened; every Throwable is logged and handled here, so callers never see an
	 * exception.
	 */
	public static Object openModel(final NamespaceNode node)
	{
		try
		{
			final WResource res = node.getResource().getWResource();
			if (res == null)
			{
				logger.info("No WResource found in the node");
				return null;
			}

			byte[] s = null;
			// A cached view node that is not a SqlTableNode would fail the cast below and end in
			// the exception handler.
			if (node instanceof SqlTableNode || node.getDbNodeType() == DbTreeCommon.TYPE_CACHEDVIEW)
			{
				//retrieve SqlTableNode in Modeler
				final SqlTableNode tableNode = (SqlTableNode)node;
				final NSSqlTable table       = tableNode.getSqlTable();

				//call sqlTable.getModel()
				final Model selectModel = table.getModel();

				if (selectModel == null)
				{
					return table.getSourceText();
				}

				return selectModel;
			}
			else if (node instanceof SQLScriptProcNode) //sql script procedure
			{
				//retrieve SQLScriptProcNode in Modeler
				final SQLScriptProcNode scriptNode = (SQLScriptProcNode) node;
				final NSSqlScript script = scriptNode.getSqlScript();

				//call script.getModel()
				final Model scriptModel = script.getModel();

				if (scriptModel == null)
				{
					return script.getSourceText();
				}

				return scriptModel;
			}
			else if (node.getDbNodeType() == DbTreeCommon.TYPE_SP ||
					 node.getDbNodeType() == DbTreeCommon.TYPE_TREE)
			{
				//if it is procedure node or procedure part node
				//retrieve WStoredProcedure in WebService
				final WStoredProcedure wSp = WStoredProcedure.get(Utility.getSession(), res.getPathname());
				if (wSp == null)
				{
					logger.info("Cannot get WStoredProcedure");
					return null; //can't retrieve the procedure object from WebService
				}

				//call fetchQueryModel to read bytes
				s = wSp.fetchQueryModel();

				if (s == null)
				{
					return wSp.getQuery();
				}

				final Model selectModel = retrieveModel(s);
				// A stored model that cannot build a procedure is ignored and the plain query text
				// is returned instead.
				if (!selectModel.procedureConstructable())
				{
					return wSp.getQuery();
				}

				return selectModel;
			}
			else
			{
				//not Sql table or sql script procedure, not even stored procedure
				JOptionPane.showMessageDialog(
						UserPreference.getCsModelerFrame(),
						Utility.getResourceString("csModelerFrame.unknownTypeCannotOpenModel"),
						Utility.getResourceString("general.error"),
						JOptionPane.ERROR_MESSAGE);
			}
		}
		catch (final Throwable e)
		{
			logger.info("No existing model");
			Utility.handleException(e);
		}

		return null;
	}

	private static Model retrieveModel(final byte[] buf)
	{
		// A null buffer and any decode failure both give null, failures after being logged and
		// handled.
		try
		{
			if (buf == null)
			{
				return null;
			}

			final Model model = deserializeModel(buf);

			return model;
		}
		catch (final ClassNotFoundException e)
		{
			logger.info("Cannot found model class during open model");
			Utility.handleException(e);
		}
		catch (final Throwable ex)
		{
			logger.info("Cannot retrive model");
			Utility.handleException(ex);
		}

		return null;
	}

	public static byte[] serializeModel(final Model model)
		throws Exception
	{
		if (model == null)
		{
			return null;
		}

		// The model is encoded, decoded and encoded again, and the second encoding must equal the
		// first in length and in every byte, otherwise IllegalStateException is thrown. Example: a
		// first encoding of 120 bytes against a second of 118 fails on length before any byte is
		// compared.
		final ByteArrayOutputStream bos = new ByteArrayOutputStream(4096);
		final DataOutputStream dos = new DataOutputStream(bos);
		ModelCoder.encode(dos, model);
		final byte[] barray  = bos.toByteArray();
		final Model decodedModel = deserializeModel(barray);

		// re-encode the decoded model and compare it with the first encoding
		final ByteArrayOutputStream bos2  = new ByteArrayOutputStream(4096);
		final DataOutputStream dos2 = new DataOutputStream(bos2);
		ModelCoder.encode(dos2, decodedModel);
		final byte[] barray2 = bos2.toByteArray();

		int max = barray.length;
		if (barray.length != barray2.length)
		{
			throw new IllegalStateException("Model decode differs from encode in length " +
											barray.length +" != " +barray2.length );
		}

		if (barray.length > barray2.length)  { max = barray2.length; }
		for(int i = 0; i < max; i++)
		{
			if (barray[i] != barray2[i])
			{
				throw new IllegalStateException("Model decode differs from encode at byte #" +
												i +" of " +barray.length);
			}
		}

		// The first encoding is returned; the re-encoding serves only the check.
		return barray;
	}

	public static Model deserializeModel(final byte[] buf)
		throws Exception
	{
		if (buf == null)
		{
			return null;
		}

		Model model;
		try
		{
			final DataInputStream dis = new DataInputStream(new ByteArrayInputStream(buf));
			// Each decode gets a new GridResolverImpl, so its caches start empty.
			model = ModelCoder.decode(dis, new GridResolverImpl());
		}
		catch(final Exception ex)
		{
			// fall back to the old encoding
			try
			{
				// A fresh stream is needed because the failed attempt already consumed bytes from
				// the first one.
				final DataInputStream dis = new DataInputStream(new ByteArrayInputStream(buf));
				model = ModelCoder.oldDecode(dis, new GridResolverImpl());
			}
			catch(final RuntimeException e2)
			{
				// If the old decoding also fails with a RuntimeException, the error from the
				// current decoding is rethrown, not the fallback's.
				throw ex;
			}
		}

		return model;
	}
}

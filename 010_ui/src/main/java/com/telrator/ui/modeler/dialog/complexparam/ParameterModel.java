package com.telrator.ui.modeler.dialog.complexparam;

import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.loaders.CanonicalTypeFactory;
import com.telrator.common.transform.expr.util.TypeUtil;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.Value;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds one ParamRow per element of the parameter record, picking the row class by base type and
 * wrapping it according to the model type.
 */
public class ParameterModel
{
    // These are global, static variables which determine which type of parameter model has
    // been selected.  The parameter model for a 'query' would list the direction of the
    // parameters (e.g. IN vs OUT).  The declaration model would allow a user to actually enter
    // a type and dynamically create the type.
    public static final int STANDARD_MODEL    = 0;
    public static final int QUERYPARAM_MODEL  = 1;
    public static final int DECLARATION_MODEL = 2;

    // initialize the model with some data and the type of model you want.
	private RecordDataType parameterData;
    /**
     * When set, XML-typed elements are looked up in these definition sets to see if they can be
     * edited as simple values.
     */
    private List<Path> importPaths = null;  // apm only
    ArrayList<ParamRow> paramRows = new ArrayList<ParamRow>();

    // these are valid data type values when declaring parameters (apm only).
    String[] dataTypeList = null;

    public ParameterModel(RecordDataType parameterData, int modelType)
    {
        this.parameterData = parameterData;

        // if we are in the declaration mode, then ensure we know the entire list of data types (e.g.
        // BIGINT, etc.).
        if( modelType == DECLARATION_MODEL ) {
            // The declarable type list must be loaded before initModel, since isDeclType returns
            // false while it is null.
            initDeclTypes();
        }
        initModel(modelType);
    }
    public ParameterModel(RecordDataType parameterData, int modelType, List<Path> importPaths)	// apm only
    {
        this.parameterData = parameterData;
        this.importPaths = importPaths;     // apm only

        // if we are in the declaration mode, then ensure we know the entire list of data types (e.g.
        // BIGINT, etc.).
        if( modelType == DECLARATION_MODEL ) {
            initDeclTypes();
        }
        initModel(modelType);
    }

    private void initModel(int modelType)
    {
        for (int i=0;i<parameterData.getNumElements();i++)
        {
            ParamRow newRow;
            RecordElement record = parameterData.getElement(i);

            // some XML types can be mapped to a simple canonical type; these are treated as simple so
            // they can be edited in a single grid cell.  otherwise they appear as XML.
            DataType type = record.getDataType();
            int baseType = type.getBaseType();
            // An XML element that maps to a simple canonical type gets base type 270, so it falls
            // through to PrimitiveParamRow below.
            if( baseType == 269 && importPaths != null ) {  // apm only
                // look this type up in the imported definition sets and, if it is a simple type,
                // treat it as such in the parameter dialog.
                ValueType valType = getImportType( type );
                if( valType != null ) {
                    if( TypeUtil.isSimple( valType ) ) {
                        baseType = 270;
                    }
                }
            }

            // Arrays, XML and the remaining types each get their own row class; each is wrapped
            // for query models, or for declaration models when its type is declarable.
            if (baseType == 4100) {
                newRow = new ListParamRow(record,record.getName(), baseType);
                if (modelType == QUERYPARAM_MODEL) {
                    paramRows.add(new QueryInputParamRow(newRow));
                } else if( modelType == DECLARATION_MODEL && isDeclType( type )) {
                    paramRows.add(new DeclarationParamRow(newRow));
                } else {
                    paramRows.add(newRow);
                }
            } else if (baseType == 269) {
                newRow = new TreeParamRow(record,record.getName(), baseType);
                if (modelType == QUERYPARAM_MODEL) {
                    paramRows.add(new QueryInputParamRow(newRow));
                } else if( modelType == DECLARATION_MODEL && isDeclType( type )) {
                    paramRows.add(new DeclarationParamRow(newRow));
                } else {
                    paramRows.add(newRow);
                }
            } else if (baseType == 4097) { // It's Not XML -- Hard to display
                // Tabular types stop the whole model build, so one such element prevents the
                // dialog from opening at all.
                throw new UnsupportedOperationException("The input dialog does not currently support tabular inputs that are not xml");
            } else {
                newRow = new PrimitiveParamRow(record,record.getName(), baseType);
                if (modelType == QUERYPARAM_MODEL) {
                    paramRows.add(new QueryInputParamRow(newRow));
                } else if( modelType == DECLARATION_MODEL && isDeclType( type )) {
                    paramRows.add(new DeclarationParamRow(newRow));
                } else {
                    paramRows.add(newRow);
                }
            }
        }
    }

    // returns the canonical type found for the given type in the import paths, or null
    // if no mapping could be found.
    private ValueType getImportType( DataType type ) { // apm-only
        if( importPaths != null ) {
            List <Path> definitionSetPaths = importPaths;
            // The first definition set that resolves the type wins; sets that reject it with
            // IllegalArgumentException are skipped.
            for( Iterator<Path> defResIter = definitionSetPaths.iterator(); defResIter.hasNext(); ) {
                Path definitionSetPath = defResIter.next();
                try {
                    ValueType valueType = CanonicalTypeFactory.getType( definitionSetPath, type );
                    if( valueType != null ) {
                        return valueType;
                    }
                } catch( IllegalArgumentException ex ) {
                    // the type could not be resolved in this definition set, skip it.
                }
            }
        }
        return null;
    }

	public ArrayList<ParamRow> getParameterList()
	{ return paramRows; }


    // get an array of all top-level values (tree is not flattened).  order is guaranteed to be
	// the same as the underlying model parameters.
    public Value[] getValues()
    {
        // The array comes from the input type, and rows are assumed to match its elements one for
        // one by index; a size difference would raise an index error or leave trailing slots
        // unfilled.
        Value values[] = parameterData.getInputType().createValueArray();
        for (int i=0;i<paramRows.size();i++)
        {
            values[i] = paramRows.get(i).getValue();
        }
        return values;
    }



    //----------------------------------APM only------------------------------------------------
    // called if this is a declaration rowModel.
    public void initDeclTypes()
    {
        dataTypeList = Utility.getDataTypeList();
    }

    // returns true if the given datatype can be declared.  false if no declarations are allowed, or if
    // the type is not in the list of declarable types.
    public boolean isDeclType( DataType type ) {
        // Without a loaded type list, as in non-declaration models, nothing can be declared.
        if( dataTypeList == null ) return false;
        int size = dataTypeList.length;
        boolean isValid = false;

        // just cycle through the entire list of legal types and compare the names.
        for( int i = 0; !isValid && i < size; ++i ) {
            // Type names are compared without regard to case.
            if( type.getName().equalsIgnoreCase( dataTypeList[i] )) {
                isValid = true;
                break;
            }
        }

        return isValid;
    }

}

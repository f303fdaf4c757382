package com.telrator.ui.common.utility;

import com.telrator.common.FileUtil;
import com.telrator.common.IO;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.ws.SchemaImportContext;
import com.telrator.common.ws.SchemaModelImporter;
import com.telrator.xml.XmlEntityResolver;
import com.thaiopensource.relaxng.edit.SchemaCollection;
import com.thaiopensource.relaxng.input.xml.XmlInputFormat;
import com.thaiopensource.relaxng.output.LocalOutputDirectory;
import com.thaiopensource.relaxng.output.OutputDirectory;
import com.thaiopensource.relaxng.output.OutputFormat;
import com.thaiopensource.relaxng.output.xsd.XsdOutputFormat;
import com.thaiopensource.xml.sax.ErrorHandlerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;

/**
 * Helper method to create and import an XML schema form an XML instance document.
 *
 */

public class CreateXmlSchemaFromInstanceUtil {
    private static final Logger logger = Logger.getLogger(CreateXmlSchemaFromInstanceUtil.class);

    private static File createTempDir() throws IOException {
        // Create a temp directory to store the generated schemas.
        File tempDir = File.createTempFile("csw", "xsi");
        deleteTempResource(tempDir);
        tempDir.mkdir();
        return tempDir;
    }

    private static File createTempFile(File tempDir, InputStream inputStream) throws IOException {
        // Save the instance document from the input stream to a file so it can be read by trang.
        File tempFile = File.createTempFile("example", "xsi", tempDir);
        // The stream is closed here so that the directory delete that follows can remove the
        // file.
        FileOutputStream fos = new FileOutputStream(tempFile);
        try {
            IO.transfer(inputStream, fos);
        } finally {
            fos.close();
        }
        return tempFile;
    }

    private static void deleteTempResource(File tempDir) {
        if (tempDir != null) {
            try {
                FileUtil.deleteFile(tempDir);
            } catch (IOException e) {
                logger.info("Error deleting temporary file or directory " + tempDir.getPath(), e);
            }
        }
    }

    /**
     * The temp directory is removed even when generation fails, after the schemas have been
     * imported.
     */
    public static List<DefinitionSetSource> generateSchemas(File instanceFile) throws Exception {
        File tempDir = createTempDir();
        try {
            return generateSchemas(tempDir, instanceFile);
        } finally {
            deleteTempResource(tempDir);
        }
    }

    public static List<DefinitionSetSource> generateSchemas(InputStream instanceStream) throws Exception {
        File tempDir = createTempDir();
        try {
            // Save the instance document from the input stream to a file so it can be read by trang.
            File instanceFile = createTempFile(tempDir, instanceStream);
            return generateSchemas(tempDir, instanceFile);
        } finally {
            deleteTempResource(tempDir);
        }
    }

    private static List<DefinitionSetSource> generateSchemas(File tempDir, File instanceFile) throws Exception {
        File mainXmlSchemaFile = new File(tempDir, "default.xsd");
        // Reuse the same error handler to accumulate the messages from both the load and output methods.
        ErrorHandler errorHandler = new ErrorHandlerImpl();

        // The load and output methods take required but unused objects.
        XmlInputFormat inputFormat = new XmlInputFormat();
        // trang makes its own parser, which the features below never reach, so the resolver reads an
        // external DTD or entity as empty text unless it is a file in the instance's folder.
        final File instanceFolder = instanceFile.getAbsoluteFile().getParentFile().getCanonicalFile();
        XmlEntityResolver entityResolver = new XmlEntityResolver() {
            @Override
            public InputSource resolveEntity(String publicId, String systemId) throws IOException {
                InputSource source = super.resolveEntity(publicId, systemId);
                String resolved = source != null ? source.getSystemId() : systemId;
                if (resolved != null && resolved.startsWith("file:")
                        && new File(URI.create(resolved)).getCanonicalFile().toPath().startsWith(instanceFolder.toPath())) {
                    return source;
                }
                source = new InputSource(systemId);
                source.setCharacterStream(new StringReader(""));
                return source;
            }
        };
        // Relative references in the instance resolve against the instance file's path.
        entityResolver.setBaseSystemId(instanceFile.getPath());
        Map<String, Boolean> features = new HashMap<String, Boolean>();
        // Validation and DTD loading off; no parser takes these, so the resolver above is what keeps
        // a DOCTYPE from causing external fetches during inference.
        features.put("http://xml.org/sax/features/validation", Boolean.FALSE);
        features.put("http://apache.org/xml/features/nonvalidating/load-dtd-grammar", Boolean.FALSE);
        features.put("http://apache.org/xml/features/nonvalidating/load-external-dtd", Boolean.FALSE);
        @SuppressWarnings("rawtypes") Map properties = new HashMap();

        SchemaCollection schemaCollection = inputFormat.load(new String[] { instanceFile.toString() }, new String[0], "xsd", errorHandler,
                com.thaiopensource.resolver.xml.sax.SAX.createResolver(entityResolver, true));
        // Save the generated XMl schema(s). Ultimately, only one will be saved when the trang option is set to
        // "disable-abstract-elements".
        OutputDirectory outputDirectory = new LocalOutputDirectory(schemaCollection.getMainUri(), mainXmlSchemaFile, ".xsd", "utf-8", 72, 2);
        OutputFormat outputFormat = new XsdOutputFormat();
        // The schema is written to default.xsd, which the importer then reads via its file URL.
        outputFormat.output(schemaCollection, outputDirectory, new String[] { "disable-abstract-elements" }, "xsd", errorHandler);

        // Import the files
        SchemaImportContext importContext = new SchemaImportContext();
        importContext.baseURL = mainXmlSchemaFile.toURI().toString();
        importContext.urlReaderProperties = Collections.emptyMap();
        importContext.schemaLocationMap = Collections.emptyMap();
        SchemaModelImporter importer = new SchemaModelImporter();
        importer.importSchema(importContext);
        return importer.getDefinitionSetSources();
    }
}

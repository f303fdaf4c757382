package com.telrator.xml;

import java.io.File;
import java.io.IOException;
import java.net.URI;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Resolves relative system ids against a base system id (a file path or URI); absolute ids are
 * left to the parser.
 */
public class XmlEntityResolver implements EntityResolver {

    private String baseSystemId;

    public void setBaseSystemId(String baseSystemId) {
        this.baseSystemId = baseSystemId;
    }

    public InputSource resolveEntity(String publicId, String systemId) throws IOException {
        // Returning null lets the parser resolve the id itself.
        if (systemId == null || baseSystemId == null) {
            return null;
        }
        // Spaces are encoded because URI.create rejects a raw blank.
        URI uri = URI.create(systemId.replace(" ", "%20"));
        if (uri.isAbsolute()) {
            return null;
        }
        File baseFile = new File(baseSystemId);
        // An existing file is taken as a path; otherwise the base is read as a URI.
        URI base = baseFile.exists() ? baseFile.toURI() : URI.create(baseSystemId.replace(" ", "%20"));
        InputSource source = new InputSource(base.resolve(uri).toString());
        source.setPublicId(publicId);
        return source;
    }
}

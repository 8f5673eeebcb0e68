/*
 * Compiles XSLT stylesheets read from URLs into Templates, optionally caches them per URL, and
 * builds Transformers from them to run over streams. Only getTemplates loads, compiles and caches,
 * and it guards the shared map by synchronizing. getTransformer builds a new Transformer from
 * those templates with checked parameters; transform runs it once, and asProcess wraps it as a
 * stream process that can be executed repeatedly.
 */
package net.dalleren.javautils.xslt;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import net.dalleren.javautils.pipe.IStreamProcess;

public class XslUtils {

    /**
     * When false, nothing is cached and each getTemplates call reopens and recompiles the URL;
     * switching it off does not evict entries already cached.
     */
    protected static boolean reusable = true;

    protected static TransformerFactory tFactory = TransformerFactory.newInstance();

    protected static Map<URL, Templates> templates = new HashMap<URL, Templates>();

    private static StreamSource getStylesheet(URL url) throws IOException {
        // The URL is the system id, against which relative includes and imports are resolved.
        return new StreamSource(url.openStream(), url.toExternalForm());
    }

    public static synchronized Templates getTemplates(URL xslURL) throws Exception {
        Templates t = templates.get(xslURL);
        if (t == null) {
            StreamSource stylesheet = getStylesheet(xslURL);
            try {
                t = tFactory.newTemplates(stylesheet);
            } finally {
                // Closes the stylesheet stream whether compiling succeeds or throws, so a
                // stylesheet error does not leave the stream open.
                stylesheet.getInputStream().close();
            }
            if (reusable) {
                templates.put(xslURL, t);
            }
        }
        return t;
    }

    public static Transformer getTransformer(URL xslURL) throws Exception {
        return getTemplates(xslURL).newTransformer();
    }

    public static Transformer getTransformer(URL xslURL, String[] params, Object[] values) throws Exception {
        // Rejects one array given without the other, e.g. params {"a"} with null values.
        if (params != null && values == null || params == null && values != null) {
            throw new IllegalArgumentException("Invalid usage : params and values must be both null or not null.");
        }
        if (params != null && values != null) {
            // Mismatched lengths such as params {"a","b"} with values {1} fail here, rather than
            // with an index error in the loop below.
            if (params.length != values.length) {
                throw new IllegalArgumentException("Parameters and values must have the same length");
            }
        }
        // A new Transformer is made on each call, so parameters set here never reach the cached
        // Templates or other callers.
        Transformer transformer = getTransformer(xslURL);

        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                transformer.setParameter(params[i], values[i]);
            }
        }
        return transformer;
    }

    public static void transform(URL xslURL, InputStream sourceStream, OutputStream resultStream) throws Exception {
        transform(xslURL, sourceStream, resultStream, null, null);
    }

    public static void transform(URL xslURL,
                                 InputStream sourceStream, OutputStream resultStream,
                                 String[] names, Object[] values) throws Exception {
        Transformer transformer = getTransformer(xslURL, names, values);
        transformer.transform(new StreamSource(sourceStream), new StreamResult(resultStream));
    }

    public static IStreamProcess asProcess(URL xsl, String[] names, Object[] values) throws Exception {
        return asProcess(xsl, names, values, null);
    }

    public static IStreamProcess asProcess(URL xsl, String[] names, Object[] values, URIResolver resolver)
            throws Exception {
        // The Transformer is created once and captured, so every execute call on the returned
        // process reuses it with the same parameters.
        final Transformer t = getTransformer(xsl, names, values);

        // A resolver set here applies to URIs resolved during transformation; stylesheet imports
        // were already resolved when the templates were compiled.
        if (resolver != null) {
            t.setURIResolver(resolver);
        }

        return new IStreamProcess() {
            public void execute(InputStream is, boolean closeInput, OutputStream os, boolean closeOutput)
                    throws Exception {
                StreamSource source = new StreamSource(is);
                StreamResult result = new StreamResult(os);
                // A failed transform is thrown once the streams are handled.
                Exception failure = null;
                try {
                    t.transform(source, result);
                } catch (Exception ex) {
                    failure = ex;
                }
                if (closeInput) {
                    try {
                        is.close();
                    } catch (Exception ex) {
                        // TODO LOG ex
                        ex.printStackTrace();
                    }
                }
                // Output is flushed even when closeOutput is false, so a caller that keeps the
                // stream open still gets all the written bytes; flush and close errors are printed
                // and swallowed so they cannot replace a transform failure.
                try {
                    os.flush();
                    if (closeOutput) {
                        os.close();
                    }
                } catch (Exception ex) {
                    // TODO LOG ex
                    ex.printStackTrace();
                }
                // After a successful transform, errors from closing or flushing are only printed,
                // and execute returns normally.
                if (failure != null) throw failure;
            }

            @Override
            public String toString() {
                return "XSLT StreamProcess.";
            }
        };
    }
}

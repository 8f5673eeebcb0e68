package net.dalleren.javautils.xslt;

import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import javax.xml.transform.TransformerException;

import junit.framework.TestCase;
import net.dalleren.javautils.pipe.IStreamProcess;
import net.dalleren.javautils.pipe.Pipeline;
import net.dalleren.javautils.pipe.StreamCopy;

/**
 * Unit tests for the {@link XslUtils} class.
 */
public class XslUtilsTest extends TestCase {

	private final URL xsl = getClass().getResource("greeting.xsl");

	private final String[] names = {"greeting"};

	private final Object[] values = {"Hello"};

	private InputStream source() throws Exception {
		return new ByteArrayInputStream("<name>world</name>".getBytes("UTF-8"));
	}

	/**
	 * A transform prints the parameter and the node, directly and as the second process of a
	 * pipeline.
	 */
	public void testTransform() throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		XslUtils.transform(xsl, source(), output, names, values);
		assertEquals("Hello, world", output.toString("UTF-8"));

		output.reset();
		XslUtils.transform(getClass().getResource("including.xsl"), source(), output, names, values);
		assertEquals("Hello, world", output.toString("UTF-8"));

		output.reset();
		new Pipeline(new StreamCopy(), XslUtils.asProcess(xsl, names, values)).execute(source(), true, output, true);
		assertEquals("Hello, world", output.toString("UTF-8"));
	}

	/**
	 * Names and values must be both given, with the same length, and a failed transform is thrown
	 * by the process.
	 */
	public void testErrors() throws Exception {
		assertThrows(IllegalArgumentException.class, () -> XslUtils.getTransformer(xsl, names, new Object[0]));
		assertThrows(IllegalArgumentException.class, () -> XslUtils.getTransformer(xsl, names, null));
		IStreamProcess process = XslUtils.asProcess(xsl, names, values);
		InputStream malformed = new ByteArrayInputStream("<name>".getBytes("UTF-8"));
		assertThrows(TransformerException.class, () -> process.execute(malformed, true, new ByteArrayOutputStream(), true));
	}
}

/*
 * Runs three library features end to end and prints each result: adapting the text "42" to an
 * Integer, calling a static method found again by its name and parameter types, and applying an
 * XSL stylesheet to a small XML document through a two-stage pipeline. The stylesheet is written
 * to a temporary file first because the transform is given a URL. The file is deleted after the
 * output is printed.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.dalleren.javautils.adapt.StringAdaptationTool;
import net.dalleren.javautils.pipe.Pipeline;
import net.dalleren.javautils.pipe.StreamCopy;
import net.dalleren.javautils.reflect.InvocationFactory;
import net.dalleren.javautils.reflect.InvocationSet;
import net.dalleren.javautils.reflect.Introspector;
import net.dalleren.javautils.xslt.XslUtils;

public class Example {
    public static Integer twice(Integer value) {
        return value * 2;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("adapted: " + new StringAdaptationTool().adapt("42", Integer.class));

        InvocationSet set = new InvocationSet();
        // The lookup below works only because twice is registered into set, which is handed to the
        // Introspector here.
        new Introspector(Example.class, set).addStaticMethod("twice", Integer.class);
        // The signature is built anew from the same name and type, and calling it on 21 prints 42.
        System.out.println("invoked: " + set.invoke(InvocationFactory.signature("twice", Integer.class), 21));

        Path xsl = Files.createTempFile("example", ".xsl");
        // In text output, the stylesheet prints the greeting parameter, then a comma, then the
        // text of the root's name element.
        Files.write(xsl, ("<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
                + "<xsl:output method='text'/><xsl:param name='greeting'/>"
                + "<xsl:template match='/'><xsl:value-of select='$greeting'/>, <xsl:value-of select='name'/>"
                + "</xsl:template></xsl:stylesheet>").getBytes("UTF-8"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // StreamCopy feeds the input bytes to the transform. The names and values arrays pair
        // greeting with Hello by position, and the true flags close the input and the output.
        new Pipeline(new StreamCopy(), XslUtils.asProcess(xsl.toUri().toURL(), new String[] {"greeting"}, new Object[] {"Hello"}))
                .execute(new ByteArrayInputStream("<name>world</name>".getBytes("UTF-8")), true, out, true);
        // Once execute returns, out holds "Hello, world".
        System.out.println("transformed: " + out.toString("UTF-8"));
        Files.delete(xsl);
    }
}

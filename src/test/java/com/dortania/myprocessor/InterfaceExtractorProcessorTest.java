/*
 * Compiles one in-memory Java source with the system compiler and checks both whether compilation
 * succeeds and which NOTE diagnostics it reports. The test's own classpath is passed to javac, so
 * the annotation and any processor registered on that classpath are visible during compilation.
 */
package com.dortania.myprocessor;

import static org.junit.Assert.assertEquals;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InterfaceExtractorProcessorTest {
    /**
     * Each test gets a fresh directory for generated class files.
     */
    @Rule
    public TemporaryFolder out = new TemporaryFolder();

    private List<String> compile(boolean succeeds, final String source) {
        // The source text is returned straight from the string, so no file is read from disk.
        JavaFileObject file = new SimpleJavaFileObject(URI.create("string:///Shape.java"), JavaFileObject.Kind.SOURCE) {
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return source;
            }
        };
        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
        // The -d option sends class files into the temporary folder rather than the working
        // directory.
        List<String> options = Arrays.asList("-cp", System.getProperty("java.class.path"), "-d", out.getRoot().getPath());
        // call() returns true only when compilation finished without errors.
        assertEquals(succeeds, ToolProvider.getSystemJavaCompiler()
                .getTask(null, null, diagnostics, options, null, Collections.singletonList(file)).call());
        List<String> notes = new ArrayList<>();
        for (Diagnostic<? extends JavaFileObject> diagnostic : diagnostics.getDiagnostics()) {
            // Errors and warnings are dropped, so a failed compile can still return an empty list.
            if (diagnostic.getKind() == Diagnostic.Kind.NOTE) {
                notes.add(diagnostic.getMessage(null));
            }
        }
        return notes;
    }

    @Test
    public void printsANoteForEachAnnotatedType() {
        // The list comparison also fixes the order: Shape's note must come before Circle's.
        assertEquals(Arrays.asList("annotation found in Shape with complexity low", "annotation found in Circle with complexity high"),
                compile(true, "@com.dortania.myprocessor.ExtractInterface(\"low\") class Shape {}\n"
                        + "@com.dortania.myprocessor.ExtractInterface(\"high\") class Circle {}"));
    }

    @Test
    public void annotatingAMethodFailsWithoutANote() {
        assertEquals(Collections.emptyList(),
                compile(false, "class Shape { @com.dortania.myprocessor.ExtractInterface(\"low\") void draw() {} }"));
    }
}

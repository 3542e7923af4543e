/*
 * Reports each type marked with ExtractInterface as a compiler note that names the type and gives
 * its annotation string. The compiler calls process once per round, and each round yields only
 * that round's annotated elements. Nothing is generated or checked.
 */
package com.dortania.myprocessor;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;

@SupportedAnnotationTypes("com.dortania.myprocessor.ExtractInterface")
@SupportedSourceVersion(SourceVersion.RELEASE_7)
public class InterfaceExtractorProcessor extends AbstractProcessor{
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        for (Element element : roundEnv.getElementsAnnotatedWith(ExtractInterface.class)) {
            ExtractInterface ei = element.getAnnotation(ExtractInterface.class);
//  element是Element对象，代表被注解的元素，即被@ExtractInterface注解的类型
//  ei.value()即获取@ExtractInterface的字符串值
            String message = new StringBuilder()
                    .append("annotation found in ")
                    .append(element.getSimpleName())
                    .append(" with complexity ")
                    .append(ei.value()).toString();
            // NOTE level shows the message without adding a warning or failing the build.
            processingEnv.getMessager().printMessage(Diagnostic.Kind.NOTE,message);
        }
        // Returning true claims ExtractInterface, so later processors are not offered it.
        return true;
    }
}

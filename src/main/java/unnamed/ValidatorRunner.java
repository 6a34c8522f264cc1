/*
 * Validates a Target3 by running three rules in turn: one for the target itself, one for each of
 * its methods and one for each of its fields. Each rule looks at every annotation on each of its
 * elements. When an annotation's type is itself annotated with BindingKeyType, the rule gets a
 * Visitor from the shared AnnotationReader and has it check the element. Errors come back as
 * exceptions in a list rather than being thrown, so one call reports every problem found.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ValidatorRunner implements Validator {
    /**
     * The list order fixes the order of errors in the result: target-level errors first, then
     * method errors, then field errors.
     */
    public static final List<Rule<?>> validators = Arrays.asList(
            new ObjectRule(),
            new MethodRule(),
            new FieldRule()
    );

    @Override
    public List<Exception> validate(Target3 target) {
        List<Exception> errors = new ArrayList<>();
        for (Rule<?> validator : validators) {
            // The rule results are concatenated, so an empty result means no rule reported
            // anything.
            errors.addAll(validator.checkAll(target));
        }
        return errors;
    }

    /**
     * Validate an entire class for errors.
     */
    public static class ObjectRule extends Rule<Target3> {
        @Override
        public Iterable<Target3> elements(Target3 type) {
            return Collections.singletonList(type);
        }

        @Override
        public List<Exception> check(Visitor visitor, Target3 object) {
            return visitor.visitObject(object);
        }
    }

    /**
     * Validate each method in the class for errors.
     */
    public static class MethodRule extends Rule<Method2> {
        @Override
        public Iterable<Method2> elements(Target3 type) {
            return type.getMethods();
        }

        @Override
        public List<Exception> check(Visitor visitor, Method2 element) {
            return visitor.visitMethod(element);
        }
    }

    /**
     * Validate each field in the class for errors.
     */
    public static class FieldRule extends Rule<FrameworkField> {
        @Override
        public Iterable<FrameworkField> elements(Target3 type) {
            return type.getFields();
        }

        @Override
        public List<Exception> check(Visitor visitor, FrameworkField element) {
            return visitor.visitField(element);
        }
    }

    public static abstract class Rule<T extends Element2> {
        /**
         * One reader is shared by every rule instance and subclass.
         */
        public static final AnnotationReader reader = new AnnotationReader();

        public abstract Iterable<T> elements(Target3 object);

        public abstract List<Exception> check(Visitor visitor, T element);

        /**
         * Validate each element by running all the visitors attached to it.
         */
        public List<Exception> checkAll(Target3 object) {
            List<Exception> errors = new ArrayList<>();
            for (T element : elements(object)) {
                // The number of elements a rule yields decides how often this runs. ObjectRule
                // yields just the target, so the target's annotations are checked once.
                errors.addAll(checkAnnotations(element));
            }
            return errors;
        }

        /**
         * Runs through each annotation of the element and checks if their validators
         * have issues.
         */
        public final List<Exception> checkAnnotations(T element) {
            List<Exception> errors = new ArrayList<>();
            for (Annotation annotation : element.getAnnotations()) {
                // Annotations whose type lacks BindingKeyType are skipped. An element with two
                // such annotations is checked twice, once with each annotation's visitor, and
                // errors from both runs are kept.
                BindingKeyType type = annotation.annotationType().getAnnotation(BindingKeyType.class);
                if (type != null) {
                    Visitor visitor = reader.read(type);
                    errors.addAll(check(visitor, element));
                }
            }
            return errors;
        }
    }
}

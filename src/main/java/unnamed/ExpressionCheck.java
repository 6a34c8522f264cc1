/*
 * Runtime-retained annotation for methods and constructors that pairs one or more expression
 * strings with an expected boolean result; being repeatable, several may be stacked, and the
 * compiler then wraps them in ExpressionCheckContainer.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Qualifier(qualifier = ConfigAnnotation.class)
@Retention(RetentionPolicy.RUNTIME)
@Annotated3
@Documented
@Repeatable(ExpressionCheck.ExpressionCheckContainer.class)
public @interface ExpressionCheck {
	// Neither element has a default, so every use must supply both.
	String[] expression();

	boolean result();

	/**
	 * Allows to define more than one ExpressionCheck on the method.
	 */
	@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
	@Qualifier(qualifier = ConfigAnnotation.class)
	@Retention(RetentionPolicy.RUNTIME)
	@Annotated3
	@Documented
	public @interface ExpressionCheckContainer {

		/**
		 * All ExpressionChecks on the method.
		 */
		ExpressionCheck[] value();

	}

}

/*
 * Chooses a test runner from the C73 annotation. Starting at the test class, it walks outward
 * through the enclosing classes of inner classes. It instantiates the runner class named by the
 * first annotation found, and returns null if none is found.
 */
package unnamed;

import java.lang.reflect.Modifier;

import org.junit.runners.model.InitializationError;

public class bg extends K73 {

	public static final String c = "Custom runner class %s should have a public constructor with signature %s(Class testClass)";

	public final K73 b;

	public bg(K73 builder) {
			super();
			this.b = builder;
		}

	@Override
	public I73 d(Class<?> testClass) throws Exception {
			for(Class currentClass = testClass; currentClass != null; currentClass = this.j(currentClass)) {
				C73 annotation = (C73) currentClass.getAnnotation(C73.class);
				if(annotation != null) {
					return this.i(annotation.value(), testClass);
				}
			}

			return null;
		}

	public I73 i(Class<? extends I73> runnerClass, Class<?> testClass) throws Exception {
		try {
			// A (Class) constructor is preferred. If it is absent, a (Class, K73) constructor
			// receives the wrapped builder; if that is also absent, InitializationError names the
			// runner.
			return runnerClass.getConstructor(new Class<?>[]{Class.class}).newInstance(testClass);
		}
		catch(NoSuchMethodException ignore) {
			// fall back to the constructor that also takes the builder
		}

		try {
			return runnerClass.getConstructor(new Class<?>[]{Class.class, K73.class}).newInstance(testClass, this.b);
		}
		catch(NoSuchMethodException e) {
			String utests = runnerClass.getSimpleName();
			throw new InitializationError(String.format("Custom runner class %s should have a public constructor with signature %s(Class testClass)", 
				utests, utests));
		}
	}

	public final Class<?> j(Class<?> klass) {
		// Top-level and static nested classes return null, which ends the walk in d, so only inner
		// classes continue outward.
		return klass.isMemberClass() && !Modifier.isStatic(klass.getModifiers()) ? klass.getEnclosingClass() : null;
	}
}
